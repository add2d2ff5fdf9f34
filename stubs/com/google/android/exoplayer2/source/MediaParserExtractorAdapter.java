/*
 * Stand-in for ExoPlayer 2.15's MediaParserExtractorAdapter, with the members the app calls (its
 * constructor).
 */
package com.google.android.exoplayer2.source;

/** A ProgressiveMediaExtractor that leaves the parsing to the platform's media parser. */
public final class MediaParserExtractorAdapter implements ProgressiveMediaExtractor {
}
