/*
 * Stand-in for ExoPlayer 2.15's Metadata. The app only passes it on to listeners, so it has no
 * members here.
 */
package com.google.android.exoplayer2.metadata;

/** Metadata found in a media stream. */
public final class Metadata {
}
