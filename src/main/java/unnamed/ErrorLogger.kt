/*
 * Flow error handler that logs the throwable with Timber.e and ignores the collector.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

object ErrorLogger : suspend (FlowCollector<*>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<*>, error: Throwable) {
        Timber.e(error)
    }
}
