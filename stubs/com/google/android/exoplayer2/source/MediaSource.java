/*
 * Stand-in for ExoPlayer 2.15's MediaSource, with the members the app uses: MediaPeriodId.
 */
package com.google.android.exoplayer2.source;

/** A source of media. */
public interface MediaSource {

    /** Identifies a period of the media. */
    final class MediaPeriodId {

        public final Object periodUid;

        public MediaPeriodId(Object periodUid) {
            this.periodUid = periodUid;
        }
    }
}
