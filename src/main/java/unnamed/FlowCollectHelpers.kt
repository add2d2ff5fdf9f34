package unnamed

import kotlinx.coroutines.flow.FlowCollector

object FlowCollectHelpers {

    /**
     * Runs [action] on [collector]; if it fails, [cause] is attached as suppressed to the new exception.
     */
    @JvmStatic
    suspend fun <T> collectSafely(
        collector: FlowCollector<T>,
        action: suspend FlowCollector<T>.(Throwable?) -> Unit,
        cause: Throwable?
    ) {
        try {
            collector.action(cause)
        } catch (e: Throwable) {
            // Skips a null cause and the same throwable, since addSuppressed throws
            // IllegalArgumentException on self-suppression.
            if (cause != null && cause !== e) {
                e.addSuppressed(cause)
            }

            throw e
        }
    }
}
