/*
 * Holds the suspended state of a filterNotNullTo call, with channels in `L$0` and `L$1`. On
 * resumption it calls filterNotNullTo again, passing itself as the continuation.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.channels.filterNotNullTo

/**
 * ContinuationImpl and Result.value are internal to the Kotlin standard library.
 */
@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
class FilterNotNullContinuation<E : Any, C : SendChannel<E>>(completion: Continuation<*>) :
    ContinuationImpl(completion as Continuation<Any?>) {
    var `L$0`: Any? = null

    var label = 0

    var `L$1`: Any? = null

    var `L$2`: Any? = null

    var result: Any? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // Sets the top bit and keeps the step in the lower bits, so label 1 becomes 0x80000001.
        this.label = label or Integer.MIN_VALUE
        return (this.`L$0` as ReceiveChannel<*>).filterNotNullTo(this.`L$1` as C, this)
    }

}
