/*
 * Drains a channel to its end, sending each item's transformed result downstream in order, with a
 * zero-based position passed to the transform.
 */
package unnamed

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.ReceiveChannel

internal suspend fun <T, R> ProducerScope<R>.indexedChannelTransform(
	source: ReceiveChannel<T>,
	transform: suspend (index: Int, value: T) -> R
) {
	var index = 0
	for (item in source) {
		val result = transform(index++, item)
		send(result)
	}
}
