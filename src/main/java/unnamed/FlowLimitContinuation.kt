/*
 * Continuation for a suspend call: on resume it stores the outcome, sets the sign bit of state and
 * re-enters FlowKt__LimitKt.a with itself as the continuation.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlinx.coroutines.flow.FlowKt__LimitKt

@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
class FlowLimitContinuation<T>(completion: Continuation<Any?>?) : ContinuationImpl(completion) {
    var savedValue: Any? = null
    var result: Any? = null
    /**
     * Only the sign bit changes when invokeSuspend ORs in Int.MIN_VALUE, so the lower bits of
     * state are kept.
     */
    var state: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // Marks the call as a resumption of the suspended function
        state = state or Int.MIN_VALUE
        return FlowKt__LimitKt.a(null, null, this)
    }
}
