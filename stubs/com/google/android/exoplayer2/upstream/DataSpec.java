/*
 * Stand-in for ExoPlayer 2.15's DataSpec, with the members the app reads.
 */
package com.google.android.exoplayer2.upstream;

import android.net.Uri;

import androidx.annotation.Nullable;

/** Where data is read from, and the key it is cached under when not the URI. */
public final class DataSpec {

    public final Uri uri;
    @Nullable
    public final String key;

    public DataSpec(Uri uri, @Nullable String key) {
        this.uri = uri;
        this.key = key;
    }
}
