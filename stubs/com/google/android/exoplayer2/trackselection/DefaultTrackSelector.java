/*
 * Stand-in for ExoPlayer 2.15's DefaultTrackSelector, with the members the app uses: the type of
 * DownloadHelper's default parameters.
 */
package com.google.android.exoplayer2.trackselection;

/** The default TrackSelector. */
public final class DefaultTrackSelector extends TrackSelector {

    private DefaultTrackSelector() {
    }

    /** The constraints tracks are selected by. */
    public static final class Parameters {

        /** Whether the highest bitrate the device supports is selected, whatever the bandwidth. */
        public final boolean forceHighestSupportedBitrate;

        public Parameters(boolean forceHighestSupportedBitrate) {
            this.forceHighestSupportedBitrate = forceHighestSupportedBitrate;
        }
    }
}
