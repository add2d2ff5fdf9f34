package unnamed

import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

// Logs an error caught from a flow.
object ErrorLoggingCollector : suspend FlowCollector<*>.(Throwable) -> Unit {
    /**
     * Emits nothing to the collector, so no fallback value follows the error.
     */
    override suspend fun invoke(collector: FlowCollector<*>, e: Throwable) {
        Timber.e(e)
    }
}
