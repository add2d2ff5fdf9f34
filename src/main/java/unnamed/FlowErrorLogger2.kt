/*
 * Logs the throwable through Timber, emits nothing to the collector and does not rethrow.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

class FlowErrorLogger2 : suspend (FlowCollector<Any?>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, error: Throwable) {
        Timber.e(error)
    }
}
