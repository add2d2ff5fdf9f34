/*
 * Suspends until the channel closes, then returns its final element.
 */
package unnamed

import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.last

suspend fun <E> ReceiveChannel<E>.lastElement(): E = this.last()
