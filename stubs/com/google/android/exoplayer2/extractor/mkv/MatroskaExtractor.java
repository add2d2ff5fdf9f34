/*
 * Stand-in for ExoPlayer 2.15's MatroskaExtractor, with the members the app calls. It parses
 * nothing: playback goes through MediaPlayer, which demuxes by itself.
 */
package com.google.android.exoplayer2.extractor.mkv;

import com.google.android.exoplayer2.extractor.Extractor;

/** The extractor of Matroska and WebM streams. */
public final class MatroskaExtractor implements Extractor {

    /**
     * Don't seek to the Cues element; the stream is unseekable when the Cues come after the first
     * cluster.
     */
    public static final int FLAG_DISABLE_SEEK_FOR_CUES = 1;

    private final int flags;

    public MatroskaExtractor(int flags) {
        this.flags = flags;
    }
}
