/*
 * Stand-in for ExoPlayer 2.15's ProgressiveMediaExtractor, with the members the app implements.
 * The app only creates these; playback goes through MediaPlayer, which demuxes by itself.
 */
package com.google.android.exoplayer2.source;

/** Extracts the samples of a progressive stream. */
public interface ProgressiveMediaExtractor {

    interface Factory {
        ProgressiveMediaExtractor createProgressiveMediaExtractor();
    }
}
