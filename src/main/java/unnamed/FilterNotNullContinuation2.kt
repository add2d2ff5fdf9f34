/*
 * Suspends until the channel closes, adding each non-null element to `elements`, and returns that
 * same collection.
 */
package unnamed

import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.filterNotNullTo

suspend fun <E : Any, C : MutableCollection<in E>> filterNotNullInto(
    captured: ReceiveChannel<E?>,
    elements: C,
): C = captured.filterNotNullTo(elements)
