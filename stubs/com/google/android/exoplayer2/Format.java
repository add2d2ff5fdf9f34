/*
 * Stand-in for ExoPlayer 2.15's Format, with the members the app reads.
 */
package com.google.android.exoplayer2;

import androidx.annotation.Nullable;

/** The format of a media stream; the app reads the MIME type of its container. */
public final class Format {

    @Nullable
    public final String containerMimeType;

    public Format(@Nullable String containerMimeType) {
        this.containerMimeType = containerMimeType;
    }
}
