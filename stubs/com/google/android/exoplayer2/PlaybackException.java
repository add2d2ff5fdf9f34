/*
 * Stand-in for ExoPlayer 2.15's PlaybackException, with the members the app calls and the error
 * codes that SimpleExoPlayer reports, at ExoPlayer's values.
 */
package com.google.android.exoplayer2;

import android.os.Bundle;

import androidx.annotation.Nullable;

/** A playback failure the player cannot recover from by itself. */
public class PlaybackException extends Exception implements Bundleable {

    /** A failure of no more specific kind. */
    public static final int ERROR_CODE_UNSPECIFIED = 1000;
    /** An operation of the player that did not finish in time. */
    public static final int ERROR_CODE_TIMEOUT = 1003;
    /** A failure to read the media. */
    public static final int ERROR_CODE_IO_UNSPECIFIED = 2000;
    /** A network read that took too long. */
    public static final int ERROR_CODE_IO_NETWORK_CONNECTION_TIMEOUT = 2002;
    /** Media whose container is malformed. */
    public static final int ERROR_CODE_PARSING_CONTAINER_MALFORMED = 3001;
    /** Media in a format that no decoder of the device supports. */
    public static final int ERROR_CODE_DECODING_FORMAT_UNSUPPORTED = 4005;

    /** One of the ERROR_CODE_ constants. */
    public final int errorCode;

    public PlaybackException(@Nullable String message, @Nullable Throwable cause, int errorCode) {
        super(message, cause);
        this.errorCode = errorCode;
    }

    /** Restores the error code (field 0) and message (field 1) from a Bundle. */
    protected PlaybackException(Bundle bundle) {
        this(bundle.getString(keyForField(1)), null,
                bundle.getInt(keyForField(0), ERROR_CODE_UNSPECIFIED));
    }

    private static String keyForField(int field) {
        return Integer.toString(field, Character.MAX_RADIX);
    }
}
