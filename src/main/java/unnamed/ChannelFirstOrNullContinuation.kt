/*
 * Resumable state for a suspended firstOrNull call on a channel: invokeSuspend stores the outcome,
 * updates the flags and calls firstOrNull again with this continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.firstOrNull

class ChannelFirstOrNullContinuation<E>(continuation: Continuation<Any?>?): ContinuationImpl(continuation) {
    var channel: Any? = null
    var owner: Any? = null
    var result: Result<Any?> = Result.success(null)
    var resumeFlags: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // OR with Integer.MIN_VALUE sets only the sign bit, leaving the lower bits of resumeFlags
        // unchanged.
        resumeFlags = resumeFlags or Integer.MIN_VALUE
        // Re-enters firstOrNull, which restores its state from this continuation
        val firstOrNull = ReceiveChannel<E>::firstOrNull as (ReceiveChannel<E>?, Continuation<Any?>) -> Any?
        return firstOrNull(null, this)
    }
}
