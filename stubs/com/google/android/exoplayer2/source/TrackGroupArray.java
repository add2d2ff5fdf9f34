/*
 * Stand-in for ExoPlayer 2.15's TrackGroupArray. The app only receives it in onTracksChanged, so it
 * has no members here.
 */
package com.google.android.exoplayer2.source;

/** The groups of tracks of the media. */
public final class TrackGroupArray {
}
