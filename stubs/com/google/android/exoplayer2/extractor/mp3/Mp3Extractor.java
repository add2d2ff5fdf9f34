/*
 * Stand-in for ExoPlayer 2.15's Mp3Extractor, with the members the app calls (its constructor).
 * It parses nothing: playback goes through MediaPlayer, which demuxes by itself.
 */
package com.google.android.exoplayer2.extractor.mp3;

import com.google.android.exoplayer2.extractor.Extractor;

/** The extractor of MP3 streams. */
public final class Mp3Extractor implements Extractor {
}
