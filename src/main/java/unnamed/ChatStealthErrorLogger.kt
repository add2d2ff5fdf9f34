package unnamed

import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

/**
 * Logs an error of the chat stealth-flag observation; it isn't rethrown and nothing is emitted.
 */
class ChatStealthErrorLogger : suspend FlowCollector<Boolean>.(Throwable) -> Unit {

    override suspend fun invoke(flowCollector: FlowCollector<Boolean>, throwable: Throwable) {
        Timber.e(throwable)
    }
}
