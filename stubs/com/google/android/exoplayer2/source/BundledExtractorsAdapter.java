/*
 * Stand-in for ExoPlayer 2.15's BundledExtractorsAdapter, with the members the app calls.
 */
package com.google.android.exoplayer2.source;

import com.google.android.exoplayer2.extractor.ExtractorsFactory;

/** A ProgressiveMediaExtractor that tries the extractors of an ExtractorsFactory. */
public final class BundledExtractorsAdapter implements ProgressiveMediaExtractor {

    private final ExtractorsFactory extractorsFactory;

    public BundledExtractorsAdapter(ExtractorsFactory extractorsFactory) {
        this.extractorsFactory = extractorsFactory;
    }
}
