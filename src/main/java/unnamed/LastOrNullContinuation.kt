/*
 * Holds the saved state of a suspended lastOrNull call on a receive channel, and resumes that call
 * when the channel delivers.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "DEPRECATION", "DEPRECATION_ERROR")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.lastOrNull

class LastOrNullContinuation<E> : ContinuationImpl {
    /**
     * state0 to state2 keep values across suspension, and label records the point where the call
     * resumes.
     */
    var state0: Any? = null
    var state1: Any? = null
    var state2: Any? = null
    var result: Any? = null
    var label: Int = 0

    constructor(completion: Continuation<*>?) : super(completion as Continuation<Any?>?)

    // Resumes the suspended lastOrNull call; its receiver is restored from the saved state.
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // Setting the sign bit marks this continuation as resuming and keeps the lower bits of the
        // saved label.
        this.label = this.label or Int.MIN_VALUE
        return (ReceiveChannel<Any>::lastOrNull as (ReceiveChannel<Any>?, Continuation<Any?>) -> Any?)(null, this)
    }
}
