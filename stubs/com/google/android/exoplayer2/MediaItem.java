/*
 * Stand-in for ExoPlayer 2.15's MediaItem, with the members the app calls.
 */
package com.google.android.exoplayer2;

import android.net.Uri;

/** One piece of media to play, given by its URI. */
public final class MediaItem {

    /** Where the media is read from; SimpleExoPlayer hands it to MediaPlayer. */
    final Uri uri;

    private MediaItem(Uri uri) {
        this.uri = uri;
    }

    public static MediaItem fromUri(Uri uri) {
        return new MediaItem(uri);
    }
}
