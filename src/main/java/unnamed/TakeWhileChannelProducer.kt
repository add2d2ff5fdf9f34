/*
 * Producer body for takeWhile that forwards channel elements in order until the first one failing
 * predicate.
 */
package unnamed

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.ReceiveChannel

class TakeWhileChannelProducer<E : Any>(private val channel: ReceiveChannel<E>, val predicate: suspend (E) -> Boolean) {
    suspend operator fun ProducerScope<E>.invoke() {
        val iterator = channel.iterator()
        while (iterator.hasNext()) {
            val e = iterator.next()
            // The failing element is consumed but not sent, so 1, 2, 5, 3 with e < 4 sends 1 and
            // 2.
            if (predicate(e)) send(e) else break
        }
    }
}
