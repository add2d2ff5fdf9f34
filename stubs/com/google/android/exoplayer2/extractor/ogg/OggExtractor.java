/*
 * Stand-in for ExoPlayer 2.15's OggExtractor, with the members the app calls (its constructor).
 * It parses nothing: playback goes through MediaPlayer, which demuxes by itself.
 */
package com.google.android.exoplayer2.extractor.ogg;

import com.google.android.exoplayer2.extractor.Extractor;

/** The extractor of Ogg streams. */
public final class OggExtractor implements Extractor {
}
