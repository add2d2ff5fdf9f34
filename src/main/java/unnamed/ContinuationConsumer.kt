/*
 * Bridges a java.util.function.Consumer callback to a Kotlin continuation. The inherited
 * AtomicBoolean records whether a result has already been delivered.
 */
package unnamed

import androidx.annotation.RequiresApi
import java.util.concurrent.atomic.AtomicBoolean
import java.util.function.Consumer
import kotlin.coroutines.Continuation

/**
 * Needed because java.util.function.Consumer requires API 24.
 */
@RequiresApi(24)
class ContinuationConsumer<T>(
    val continuation: Continuation<T>
) : AtomicBoolean(false), Consumer<T> {
    override fun accept(result: T) {
        // only the first accepted value resumes the continuation
        if (compareAndSet(false, true)) {
            continuation.resumeWith(Result.success(result))
        }
    }

    override fun toString(): String {
        return "ContinuationConsumer(resultAccepted = ${get()})"
    }
}
