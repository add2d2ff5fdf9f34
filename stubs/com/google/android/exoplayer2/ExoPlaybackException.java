/*
 * Stand-in for ExoPlayer 2.15's ExoPlaybackException, with the members the app calls.
 */
package com.google.android.exoplayer2;

import android.os.Bundle;

import androidx.annotation.Nullable;

/** A PlaybackException thrown by the player itself. */
public final class ExoPlaybackException extends PlaybackException {

    private ExoPlaybackException(@Nullable String message, @Nullable Throwable cause, int errorCode) {
        super(message, cause, errorCode);
    }

    public ExoPlaybackException(Bundle bundle) {
        super(bundle);
    }

    /** An error caused by a RuntimeException the player did not expect. */
    public static ExoPlaybackException createForUnexpected(RuntimeException cause, int errorCode) {
        return new ExoPlaybackException("Unexpected runtime error", cause, errorCode);
    }
}
