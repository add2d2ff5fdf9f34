/*
 * Wraps a flow collector so that each value is emitted inside the given coroutine context without
 * redispatching. It uses kotlinx internals that are reachable only because the visibility checks
 * are suppressed.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.withContextUndispatched
import kotlinx.coroutines.internal.threadContextElements
import kotlin.coroutines.CoroutineContext

public class ContextPreservingCollector<T>(
        collector: FlowCollector<in T>,
        private val context: CoroutineContext
) : FlowCollector<T> {
    /**
     * Thread context elements are computed once here and reused on every emit.
     */
    private val countOrElement = threadContextElements(context)
    private val collectorBlock: suspend (T) -> Unit = { value: T -> collector.emit(value) }

    override suspend fun emit(value: T) = withContextUndispatched(context, value, countOrElement, collectorBlock)
}
