/*
 * Error callback for map-typed flows that logs the throwable with Timber and emits nothing.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

class FlowErrorHandler : suspend (FlowCollector<Map<String, Any>>, Throwable) -> Unit {
    override suspend fun invoke(flowCollector: FlowCollector<Map<String, Any>>, throwable: Throwable) {
        Timber.e(throwable)
    }
}
