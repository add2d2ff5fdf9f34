/*
 * Stand-in for ExoPlayer 2.15's FlvExtractor, with the members the app calls (its constructor).
 * It parses nothing: playback goes through MediaPlayer, which demuxes by itself.
 */
package com.google.android.exoplayer2.extractor.flv;

import com.google.android.exoplayer2.extractor.Extractor;

/** The extractor of FLV streams. */
public final class FlvExtractor implements Extractor {
}
