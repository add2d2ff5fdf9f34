/*
 * Suspends while moving every channel element into destination, then returns that same
 * destination.
 */
package unnamed

import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.toCollection

suspend fun <E : Any?, C : MutableCollection<in E>> ReceiveChannel<E>.toCollectionOf(destination: C): C =
    toCollection(destination)
