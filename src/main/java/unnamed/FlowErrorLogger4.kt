package unnamed

import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

// Logs an error caught from an upstream flow.
val logFlowError: suspend FlowCollector<Any?>.(Throwable) -> Unit = { e ->
    Timber.e(e)
}
