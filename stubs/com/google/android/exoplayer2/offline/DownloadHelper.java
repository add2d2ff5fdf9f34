/*
 * Stand-in for ExoPlayer 2.15's DownloadHelper, with the members the app calls.
 */
package com.google.android.exoplayer2.offline;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;

/** Prepares media for download and reports when it is prepared. */
public final class DownloadHelper {

    /** Track selection for downloads made without a Context: the highest supported bitrate. */
    public static final DefaultTrackSelector.Parameters DEFAULT_TRACK_SELECTOR_PARAMETERS_WITHOUT_CONTEXT =
            new DefaultTrackSelector.Parameters(/* forceHighestSupportedBitrate= */ true);

    /** Told when the media is prepared. */
    @Nullable
    public Callback callback;

    public interface Callback {
        void onPrepared(DownloadHelper helper);
    }
}
