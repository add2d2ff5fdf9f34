package unnamed

import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

/**
 * Flow catch handler that only logs the failure, with the message when one is given; the flow
 * then ends without emitting anything more.
 */
class ChatErrorLogger<T>(private val message: String?) : suspend (FlowCollector<T>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<T>, error: Throwable) {
        Timber.e(error, message)
    }
}
