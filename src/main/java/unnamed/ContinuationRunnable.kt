/*
 * A Runnable that resumes a coroutine continuation at most once, no matter how often it runs.
 */
package unnamed

import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal class ContinuationRunnable(
    val continuation: Continuation<Unit>
) : AtomicBoolean(false), Runnable {

    override fun run() {
        // Only the first caller can flip the flag from false to true, even across threads, so
        // later runs do nothing and the continuation is never resumed twice.
        if (compareAndSet(false, true)) {
            continuation.resume(Unit)
        }
    }

    override fun toString(): String {
        return "ContinuationRunnable(ran = ${get()})"
    }
}
