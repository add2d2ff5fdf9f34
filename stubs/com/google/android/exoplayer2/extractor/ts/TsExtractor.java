/*
 * Stand-in for ExoPlayer 2.15's TsExtractor, with the members the app calls (its constructor).
 * It parses nothing: playback goes through MediaPlayer, which demuxes by itself.
 */
package com.google.android.exoplayer2.extractor.ts;

import com.google.android.exoplayer2.extractor.Extractor;

/** The extractor of MPEG-TS streams. */
public final class TsExtractor implements Extractor {
}
