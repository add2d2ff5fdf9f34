/*
 * Keeps the saved state of a suspended count call on a Flow so that the call can be resumed. Its
 * fields hold the spilled local, the resumption value and the state label.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.count

/** Resumption state of a suspended `Flow.count(predicate)` call. */
@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")
class FlowCountContinuation<T>(completion: Continuation<*>) : ContinuationImpl(completion as Continuation<Any?>) {
    @JvmField
    var spilled: Any? = null

    @JvmField
    var result: Any? = null

    @JvmField
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // Setting the sign bit of label marks the re-entry into count as a resumption with this
        // continuation rather than a fresh call.
        label = label or Int.MIN_VALUE
        val countFunction: suspend (Flow<T>, suspend (T) -> Boolean) -> Int = Flow<T>::count
        return (countFunction as (Flow<T>?, Any?, Continuation<Any?>) -> Any?)(null, null, this)
    }
}
