/*
 * Resumes Flow.toCollection after a suspension. It stores the resumed value, sets the label's top
 * bit and calls toCollection again with itself as the continuation. The receiver flow and
 * destination collection are both passed as null.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.toCollection
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

@Suppress("UNCHECKED_CAST", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
class ToCollectionContinuation<T, C : MutableCollection<in T>>(
    completion: Continuation<in ToCollectionContinuation<T, C>>?
) : ContinuationImpl(completion as Continuation<Any?>?) {
    var savedState: Any? = null
    var result: Any? = null
    var label: Int = 0
    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        this.label = this.label or Int.MIN_VALUE
        // toCollection is re-entered with this continuation
        val toCollectionCall: suspend Flow<T>.(C) -> C = Flow<T>::toCollection
        return (toCollectionCall as (Any?, Any?, Continuation<Any?>) -> Any?)(null, null, this)
    }
}
