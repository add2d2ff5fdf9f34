/*
 * Stand-in for ExoPlayer 2.15's WavExtractor, with the members the app calls (its constructor).
 * It parses nothing: playback goes through MediaPlayer, which demuxes by itself.
 */
package com.google.android.exoplayer2.extractor.wav;

import com.google.android.exoplayer2.extractor.Extractor;

/** The extractor of WAV streams. */
public final class WavExtractor implements Extractor {
}
