/*
 * Stand-in for ExoPlayer 2.15's TrackOutput. The app only passes it on, so it has no members here.
 */
package com.google.android.exoplayer2.extractor;

/** Receives the samples of one track. */
public interface TrackOutput {
}
