package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.FlowKt__LimitKt
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.jvm.internal.Ref

/**
 * Counts in a shared counter. With limit 3, the first two values go straight downstream and the
 * third goes to the helper.
 */
class LimitCollector<T>(
    val counter: Ref.IntRef,
    val limit: Int,
    val downstream: FlowCollector<T>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Once the limit is reached the value is handed to the library's limit helper
        if (++counter.element < limit) downstream.emit(value)
        else suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
            FlowKt__LimitKt.a(downstream, value, continuation)
        }
    }
}
