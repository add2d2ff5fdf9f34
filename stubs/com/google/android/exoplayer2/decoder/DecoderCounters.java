/*
 * Stand-in for ExoPlayer 2.15's DecoderCounters. The app only passes it on to listeners, so it
 * has no members here.
 */
package com.google.android.exoplayer2.decoder;

/** Counts of a decoder's work. */
public final class DecoderCounters {
}
