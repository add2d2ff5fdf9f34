/*
 * Stand-in for ExoPlayer 2.15's TimestampAdjuster. The app only passes null for it, so it has no
 * members here.
 */
package com.google.android.exoplayer2.util;

/** Shifts the timestamps of a stream. */
public final class TimestampAdjuster {
}
