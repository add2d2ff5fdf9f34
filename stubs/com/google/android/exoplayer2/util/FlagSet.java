/*
 * Stand-in for ExoPlayer 2.15's FlagSet, with the members the app's calls reach (through
 * Player.Commands.Builder).
 */
package com.google.android.exoplayer2.util;

import android.util.SparseBooleanArray;

/** A set of int flags. */
public final class FlagSet {

    private final SparseBooleanArray flags;

    private FlagSet(SparseBooleanArray flags) {
        this.flags = flags;
    }

    public static final class Builder {

        private final SparseBooleanArray flags = new SparseBooleanArray();

        public Builder add(int flag) {
            flags.put(flag, true);
            return this;
        }

        public FlagSet build() {
            return new FlagSet(flags.clone());
        }
    }
}
