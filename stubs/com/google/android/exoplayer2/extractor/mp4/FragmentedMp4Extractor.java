/*
 * Stand-in for ExoPlayer 2.15's FragmentedMp4Extractor, with the members the app calls. It parses
 * nothing: playback goes through MediaPlayer, which demuxes by itself.
 */
package com.google.android.exoplayer2.extractor.mp4;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.TrackOutput;
import com.google.android.exoplayer2.util.TimestampAdjuster;

import java.util.List;

/** The extractor of fragmented MP4 streams. */
public final class FragmentedMp4Extractor implements Extractor {

    /** Also output the emsg boxes, on a track of their own. */
    public static final int FLAG_ENABLE_EMSG_TRACK = 4;

    private final int flags;
    @Nullable
    private final TimestampAdjuster timestampAdjuster;
    @Nullable
    private final Track sideloadedTrack;
    private final List<Format> closedCaptionFormats;
    @Nullable
    private final TrackOutput additionalEmsgTrackOutput;

    public FragmentedMp4Extractor(int flags, @Nullable TimestampAdjuster timestampAdjuster,
            @Nullable Track sideloadedTrack, List<Format> closedCaptionFormats,
            @Nullable TrackOutput additionalEmsgTrackOutput) {
        this.flags = flags;
        this.timestampAdjuster = timestampAdjuster;
        this.sideloadedTrack = sideloadedTrack;
        this.closedCaptionFormats = closedCaptionFormats;
        this.additionalEmsgTrackOutput = additionalEmsgTrackOutput;
    }
}
