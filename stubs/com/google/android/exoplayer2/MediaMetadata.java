/*
 * Stand-in for ExoPlayer 2.15's MediaMetadata. The app only passes it on to listeners, so it
 * has no members here.
 */
package com.google.android.exoplayer2;

/** Metadata (title, artist...) of a media item or a playlist. */
public final class MediaMetadata {
}
