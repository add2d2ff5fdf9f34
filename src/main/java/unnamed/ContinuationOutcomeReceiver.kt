/*
 * Adapts an Android OutcomeReceiver callback into resuming a coroutine Continuation with success
 * or failure; the inherited AtomicBoolean records whether an outcome has arrived.
 */
package unnamed

import android.os.OutcomeReceiver
import androidx.annotation.RequiresApi
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.Continuation

// need API level 31
@RequiresApi(31)
class ContinuationOutcomeReceiver<R, E: Throwable>(
    val continuation: Continuation<R>
) : OutcomeReceiver<R, E>, AtomicBoolean(false) {
    override fun onResult(result: R) {
        // Only the first callback resumes: a repeated or racing call finds true and does nothing,
        // because a continuation can be resumed only once.
        if (compareAndSet(false, true)) {
            continuation.resumeWith(Result.success(result))
        }
    }

    override fun onError(error: E) {
        if (compareAndSet(false, true)) {
            continuation.resumeWith(Result.failure(error))
        }
    }

    override fun toString(): String = "ContinuationOutcomeReceiver(outcomeReceived = ${get()})"
}
