/*
 * Stand-in for ExoPlayer 2.15's BundledChunkExtractor, with the members the app calls.
 */
package com.google.android.exoplayer2.source.chunk;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.extractor.Extractor;

/** A ChunkExtractor that uses one Extractor for chunks of the primary track's format. */
public final class BundledChunkExtractor implements ChunkExtractor {

    private final Extractor extractor;
    private final int primaryTrackType;
    private final Format primaryTrackManifestFormat;

    public BundledChunkExtractor(
            Extractor extractor, int primaryTrackType, Format primaryTrackManifestFormat) {
        this.extractor = extractor;
        this.primaryTrackType = primaryTrackType;
        this.primaryTrackManifestFormat = primaryTrackManifestFormat;
    }
}
