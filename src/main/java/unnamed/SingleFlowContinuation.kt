/*
 * Returns the flow's only element, and throws if it emits none or more than one.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.single

public suspend fun <T> Flow<T>.singleFlowContinuation(): T {
    return single()
}
