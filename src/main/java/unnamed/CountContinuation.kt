/*
 * Holds continuation state for a suspended Flow.count call: a counter slot, the last resumed
 * result and a label. On resumption it marks the label and re-enters count with itself as the
 * continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.count

class CountContinuation<T>(continuation: Continuation<Any?>?) : ContinuationImpl(continuation) {

    @JvmField
    var counter: Any? = null

    var result: Result<Any?> = Result.success(null)

    @JvmField
    var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // Setting the sign bit of label tells the re-entered function that this is a resumption,
        // so it reads its saved state instead of starting over.
        this.label = this.label or Int.MIN_VALUE
        // Re-enters Flow.count with this continuation so it resumes from the saved state
        val count: suspend Flow<Any?>.() -> Int = Flow<Any?>::count
        return (count as (Flow<Any?>?, Continuation<Any?>) -> Any?)(null, this)
    }
}
