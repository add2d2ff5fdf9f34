/*
 * Generic error callback for flows of any element type that logs the throwable with Timber and
 * emits nothing.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

class FlowErrorLogger<T> : suspend (FlowCollector<T>, Throwable) -> Unit {
    override suspend fun invoke(flowCollector: FlowCollector<T>, throwable: Throwable) {
        Timber.e(throwable)
    }
}
