/*
 * Stand-in for ExoPlayer 2.15's VideoSize, with the members the app reads.
 */
package com.google.android.exoplayer2.video;

/** The size of a video, in pixels. */
public final class VideoSize {

    /** The size of a video not known yet, or of no video. */
    public static final VideoSize UNKNOWN = new VideoSize(0, 0);

    public final int width;
    public final int height;
    /** The clockwise rotation, in degrees, that the video still needs to be shown upright. */
    public final int unappliedRotationDegrees;
    /** The width of a pixel over its height. */
    public final float pixelWidthHeightRatio;

    public VideoSize(int width, int height) {
        this(width, height, 0, 1f);
    }

    public VideoSize(int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio) {
        this.width = width;
        this.height = height;
        this.unappliedRotationDegrees = unappliedRotationDegrees;
        this.pixelWidthHeightRatio = pixelWidthHeightRatio;
    }
}
