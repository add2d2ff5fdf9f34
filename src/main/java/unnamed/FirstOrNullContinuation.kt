/*
 * Returns the first emitted value, or null if the flow emits none.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.firstOrNull

suspend fun <T : Any> Flow<T?>.firstOrNull(): T? = firstOrNull {
        true
    }
