/*
 * Stand-in for ExoPlayer 2.15's Extractor. The app only creates extractors and hands them on; no
 * container is parsed here, since playback goes through MediaPlayer, which demuxes by itself.
 */
package com.google.android.exoplayer2.extractor;

/** Reads the samples of one container format. */
public interface Extractor {
}
