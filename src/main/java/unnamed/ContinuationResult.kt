/*
 * Immutable holder for a continuation result with optional cancel handler, cancellation callback,
 * idempotent resume token and cancel cause.
 */
package unnamed

import kotlinx.coroutines.CancelHandler

data class ContinuationResult(
    @JvmField val result: Any?,
    @JvmField val cancelHandler: CancelHandler? = null,
    @JvmField val onCancellation: ((Throwable) -> Unit)? = null,
    @JvmField val idempotentResume: Any? = null,
    @JvmField val cancelCause: Throwable? = null
) {
    /**
     * The printed name is CompletedContinuation, not the class name.
     */
    override fun toString(): String =
        "CompletedContinuation(result=$result, cancelHandler=$cancelHandler, onCancellation=$onCancellation, idempotentResume=$idempotentResume, cancelCause=$cancelCause)"
}
