/*
 * Stand-in for ExoPlayer 2.15's C (com.google.android.exoplayer2), with the constants the app
 * uses, at ExoPlayer's values.
 */
package com.google.android.exoplayer2;

public final class C {

    /** A time or duration that is not known or not set. */
    public static final long TIME_UNSET = Long.MIN_VALUE + 1;

    /** An index that is not known or not set. */
    public static final int INDEX_UNSET = -1;

    /** Video frames are scaled to fit the surface; MediaPlayer's constant of the same name. */
    public static final int VIDEO_SCALING_MODE_SCALE_TO_FIT = 1;

    private C() {}
}
