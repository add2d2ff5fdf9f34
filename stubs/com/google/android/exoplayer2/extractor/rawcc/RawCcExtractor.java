/*
 * Stand-in for ExoPlayer 2.15's RawCcExtractor, with the members the app calls. It parses
 * nothing: playback goes through MediaPlayer, which demuxes by itself.
 */
package com.google.android.exoplayer2.extractor.rawcc;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.extractor.Extractor;

/** The extractor of raw closed-caption streams of the given format. */
public final class RawCcExtractor implements Extractor {

    private final Format format;

    public RawCcExtractor(Format format) {
        this.format = format;
    }
}
