package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

/**
 * If the flow completes with no match, first throws NoSuchElementException.
 */
internal class FlowFirstContinuation2<T> {

    // Suspends until the flow emits a value matching the predicate.
    suspend fun Flow<T>.firstMatching(predicate: suspend (T) -> Boolean): T = first(predicate)

}
