/*
 * Bridges a callback into a coroutine by resuming the continuation with the first value it
 * accepts.
 */
package unnamed

import androidx.core.util.Consumer
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class ContinuationConsumer2<T>(val continuation: Continuation<T>) : AtomicBoolean(), Consumer<T> {

    override fun accept(value: T) {
        // The flag lets only the first caller through, because a continuation must not be resumed
        // twice.
        if (compareAndSet(false, true)) {
            continuation.resume(value)
        }
    }

    override fun toString(): String = "ContinuationConsumer(resultAccepted = ${get()})"
}
