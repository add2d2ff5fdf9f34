/*
 * Suspends until the flow emits its first value, returning null if the flow completes empty.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.firstOrNull

suspend fun <T> firstOrNullContinuation2(flow: Flow<T>): T? {
    return flow.firstOrNull()
}
