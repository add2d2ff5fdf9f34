/*
 * Stand-in for ExoPlayer 2.15's ExoTimeoutException, with the members the app calls.
 */
package com.google.android.exoplayer2;

/** An operation of the player that did not finish in time. */
public final class ExoTimeoutException extends RuntimeException {

    /** The player's release. */
    public static final int TIMEOUT_OPERATION_RELEASE = 1;

    /** Which operation timed out: TIMEOUT_OPERATION_RELEASE, or another value for an unnamed one. */
    public final int timeoutOperation;

    public ExoTimeoutException(int timeoutOperation) {
        super(timeoutOperation == TIMEOUT_OPERATION_RELEASE
                ? "Player release timed out."
                : "Player operation timed out.");
        this.timeoutOperation = timeoutOperation;
    }
}
