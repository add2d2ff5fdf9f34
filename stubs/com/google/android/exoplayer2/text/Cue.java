/*
 * Stand-in for ExoPlayer 2.15's Cue, with the members the app calls.
 */
package com.google.android.exoplayer2.text;

import androidx.annotation.Nullable;

/** A piece of subtitle text to show. */
public final class Cue {

    /** A cue with no text; a subtitle uses it to mark a gap. */
    public static final Cue EMPTY = new Cue("");

    @Nullable
    public final CharSequence text;

    public Cue(@Nullable CharSequence text) {
        this.text = text;
    }
}
