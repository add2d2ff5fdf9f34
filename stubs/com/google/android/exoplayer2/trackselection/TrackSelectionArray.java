/*
 * Stand-in for ExoPlayer 2.15's TrackSelectionArray. The app only receives it in onTracksChanged,
 * so it has no members here.
 */
package com.google.android.exoplayer2.trackselection;

/** The track selected for each renderer. */
public final class TrackSelectionArray {
}
