/*
 * Stand-in for ExoPlayer 2.15's ChunkExtractor, with the members the app implements. The app only
 * creates these; playback goes through MediaPlayer, which demuxes by itself.
 */
package com.google.android.exoplayer2.source.chunk;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.extractor.TrackOutput;

import java.util.List;

/** Extracts the samples of media chunks. */
public interface ChunkExtractor {

    interface Factory {
        /** The extractor for chunks of format, or null when they are not supported. */
        ChunkExtractor createProgressiveMediaExtractor(int primaryTrackType, Format representationFormat,
                boolean enableEventMessageTrack, List<Format> closedCaptionFormats,
                TrackOutput playerEmsgTrackOutput);
    }
}
