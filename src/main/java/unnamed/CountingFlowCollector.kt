package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

/**
 * A [FlowCollector] that counts the elements for which [block] returns true.
 */
internal class CountingFlowCollector<T>(
    val block: suspend (T) -> Boolean,
    val receiver: Ref.IntRef
) : FlowCollector<T> {

    /**
     * The counter is shared and this never resets it. Only matching values increment it.
     */
    override suspend fun emit(value: T) {
        if (block(value)) receiver.element++
    }
}
