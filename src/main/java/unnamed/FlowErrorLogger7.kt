/*
 * Flow catch handler that logs any upstream error through Timber and emits nothing further.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

object FlowErrorLogger7 : suspend FlowCollector<*>.(Throwable) -> Unit {

    override suspend fun invoke(flowCollector: FlowCollector<*>, throwable: Throwable) {
        Timber.e(throwable)
    }
}
