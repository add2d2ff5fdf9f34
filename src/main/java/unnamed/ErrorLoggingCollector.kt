package unnamed

import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

// Logs an error caught from a flow.
object ErrorLoggingCollector : suspend FlowCollector<Any?>.(Throwable) -> Unit {
    /**
     * Emits nothing to the collector, so no fallback value follows the error.
     */
    override suspend fun invoke(collector: FlowCollector<Any?>, e: Throwable) {
        Timber.e(e)
    }
}
