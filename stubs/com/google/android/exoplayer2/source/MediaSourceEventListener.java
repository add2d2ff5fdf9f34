/*
 * Stand-in for ExoPlayer 2.15's MediaSourceEventListener, with the members the app calls.
 */
package com.google.android.exoplayer2.source;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.source.MediaSource.MediaPeriodId;

/** Hears of media source events; every method does nothing unless overridden. */
public interface MediaSourceEventListener {

    default void onDownstreamFormatChanged(
            int windowIndex, MediaPeriodId mediaPeriodId, MediaLoadData mediaLoadData) {}

    /** Holds the window and media period whose events are sent. */
    class EventDispatcher {

        public final int windowIndex;
        @Nullable
        public final MediaPeriodId mediaPeriodId;

        public EventDispatcher(int windowIndex, @Nullable MediaPeriodId mediaPeriodId) {
            this.windowIndex = windowIndex;
            this.mediaPeriodId = mediaPeriodId;
        }
    }
}
