package unnamed

import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

// Error handler for a flow's catch operator: only logs the error
suspend fun FlowCollector<*>.flowErrorLogger5(error: Throwable) {
    // The error is not rethrown, so the flow completes normally.
    Timber.e(error)
}
