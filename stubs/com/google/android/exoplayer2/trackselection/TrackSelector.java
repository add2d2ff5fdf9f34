/*
 * Stand-in for ExoPlayer 2.15's TrackSelector, with the members the app implements.
 */
package com.google.android.exoplayer2.trackselection;

/** Selects the tracks to play. */
public abstract class TrackSelector {

    /** Hears when the selections made so far are no longer valid. */
    public interface InvalidationListener {
        void onTrackSelectionsInvalidated();
    }
}
