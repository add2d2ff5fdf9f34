/*
 * Feeds a Flow into an RxJava ObservableEmitter. Each value goes to onNext, and normal completion
 * calls onComplete. Other failures go to the emitter, or to coroutine exception handling if the
 * emitter can't take them.
 */
package unnamed

import io.reactivex.ObservableEmitter
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.rx2.handleUndeliverableException

suspend fun <T: Any> Flow<T>.flowToObservable(scope: CoroutineScope,
                                                              emitter: ObservableEmitter<T>
) {
    try {
        collect(FlowEmitterCollector(emitter))
        emitter.onComplete()
    } catch (e: Throwable) {
        if (e is CancellationException) {
            // Cancellation completes the emitter instead of signalling an error.
            emitter.onComplete()
        } else if (!emitter.tryOnError(e)) {
            // tryOnError returns false when the emitter can no longer take the error, so the error
            // is handed to the scope context's handler instead of being dropped.
            handleUndeliverableException(e, scope.coroutineContext)
        }
    }
}
