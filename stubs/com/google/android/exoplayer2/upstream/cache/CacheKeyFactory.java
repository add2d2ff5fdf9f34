/*
 * Stand-in for ExoPlayer 2.15's CacheKeyFactory, with the members the app implements.
 */
package com.google.android.exoplayer2.upstream.cache;

import com.google.android.exoplayer2.upstream.DataSpec;

/** Gives the key that data is cached under. */
public interface CacheKeyFactory {
    String buildCacheKey(DataSpec dataSpec);
}
