/*
 * Drops values until the shared counter skipped reaches count, then forwards each value
 * downstream; a count of zero forwards all.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

class SkipFirstCollector<T>(
    private val skipped: Ref.IntRef,
    private val count: Int,
    private val downstream: FlowCollector<T>,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        if (skipped.element < count) {
            skipped.element++
            return
        }
        downstream.emit(value)
    }
}
