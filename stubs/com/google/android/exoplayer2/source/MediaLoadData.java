/*
 * Stand-in for ExoPlayer 2.15's MediaLoadData. The app only passes it on to listeners, so it has
 * no members here.
 */
package com.google.android.exoplayer2.source;

/** Describes the media data being loaded. */
public final class MediaLoadData {
}
