/*
 * Stand-in for ExoPlayer 2.15's Track (extractor.mp4). The app only passes null for it, so it has
 * no members here.
 */
package com.google.android.exoplayer2.extractor.mp4;

/** A track described outside the MP4 stream. */
public final class Track {
}
