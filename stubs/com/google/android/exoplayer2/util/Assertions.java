/*
 * Stand-in for ExoPlayer 2.15's Assertions, with the members the app calls.
 */
package com.google.android.exoplayer2.util;

import androidx.annotation.Nullable;

public final class Assertions {

    private Assertions() {}

    /** Throws IllegalArgumentException when expression is false. */
    public static void checkArgument(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }

    /** Returns reference, or throws NullPointerException when it is null. */
    public static <T> T checkNotNull(@Nullable T reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
        return reference;
    }
}
