/*
 * Flow catch handler that logs the throwable through Timber and emits nothing to the collector.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

public class FlowErrorLogger8 : suspend (FlowCollector<*>, Throwable) -> Unit {

    override suspend fun invoke(flowCollector: FlowCollector<*>, throwable: Throwable) {
        Timber.e(throwable)
        return Unit
    }
}
