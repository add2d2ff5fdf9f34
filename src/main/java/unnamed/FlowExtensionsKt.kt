package unnamed

import kotlinx.coroutines.flow.Flow

val equalityComparer: (Any?, Any?) -> Boolean = { x: Any?, y: Any? -> x == y }

val identity: (Any?) -> Any? = { value: Any? -> value }

/**
 * Wraps [flow] in a [KeyComparingFlow], unless it already is one built with the same functions.
 */
fun <T> distinctByKey(
    flow: Flow<T>,
    keySelector: (T) -> Any?,
    equivalence: (Any?, Any?) -> Boolean,
): Flow<T> {
    // Reference checks stop identical wrappers from stacking, so a repeat call with the same
    // lambdas returns the same flow.
    if (flow is KeyComparingFlow<*> && flow.keySelector === keySelector && flow.equivalence === equivalence) {
        return flow
    }
    return KeyComparingFlow(flow, keySelector, equivalence)
}
