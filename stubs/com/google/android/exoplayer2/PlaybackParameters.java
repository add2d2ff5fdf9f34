/*
 * Stand-in for ExoPlayer 2.15's PlaybackParameters, with the members the app calls.
 */
package com.google.android.exoplayer2;

import com.google.android.exoplayer2.util.Assertions;

/** The playback speed and pitch, each a factor of the normal one. */
public final class PlaybackParameters implements Bundleable {

    public final float speed;
    public final float pitch;

    public PlaybackParameters(float speed, float pitch) {
        Assertions.checkArgument(speed > 0);
        Assertions.checkArgument(pitch > 0);
        this.speed = speed;
        this.pitch = pitch;
    }

    /** The Bundle key of field number field: the number in base 36. */
    public static String keyForField(int field) {
        return Integer.toString(field, Character.MAX_RADIX);
    }
}
