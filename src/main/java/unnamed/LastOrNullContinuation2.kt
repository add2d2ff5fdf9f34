/*
 * Resumption record for a suspended lastOrNull call, holding a saved value, the resume result and
 * the label state.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.lastOrNull

// Continuation of a suspended lastOrNull() call; resuming re-enters lastOrNull with this instance.
class LastOrNullContinuation2<T>(completion: Continuation<Any?>?) : ContinuationImpl(completion) {
    var value: Any? = null
    var result: Result<Any?> = Result.success(null)
    var state: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // Stores the raw resume outcome, success or failure, for lastOrNull to read when it
        // re-enters.
        this.result = result.value
        // Setting the top bit of state tells lastOrNull to continue from its saved label rather
        // than start a new call.
        state = state or Int.MIN_VALUE
        val lastOrNullCall = Flow<Any?>::lastOrNull as (Flow<Any?>?, Continuation<Any?>) -> Any?
        return lastOrNullCall(null, this)
    }
}
