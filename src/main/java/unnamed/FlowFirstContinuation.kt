/*
 * Keeps the saved state of a suspended first call on a Flow. Its fields hold two spilled locals,
 * the resumption value and the state label, and on resume it re-enters first with itself as the
 * continuation.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

/** Resumption state of a suspended `Flow.first()` call. */
@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")
class FlowFirstContinuation<T>(completion: Continuation<*>) : ContinuationImpl(completion as Continuation<Any?>) {
    @JvmField
    var firstSpilled: Any? = null

    @JvmField
    var secondSpilled: Any? = null

    @JvmField
    var result: Any? = null

    @JvmField
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // The sign bit on label tells the re-entered call that it is resuming from this state, not
        // starting over.
        label = label or Int.MIN_VALUE
        val firstFunction: suspend (Flow<T>) -> T = Flow<T>::first
        return (firstFunction as (Flow<T>?, Continuation<Any?>) -> Any?)(null, this)
    }
}
