/*
 * Producer body for a drop operator, invoked with a ProducerScope receiver: it consumes the source
 * channel and sends each element after the skipped ones downstream in order.
 */
package unnamed

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.ReceiveChannel

class DropChannelProducer<E : Any>(private val count: Int, private val channel: ReceiveChannel<E>) {
    suspend operator fun ProducerScope<E>.invoke() {
        var remainingCount = count
        // A negative count throws IllegalArgumentException before anything is read.
        require(remainingCount >= 0) { "Requested element count $remainingCount is less than zero." }
        // Skip the first [count] elements, then forward the rest
        if (remainingCount > 0) {
            val iterator = channel.iterator()
            // Stops early if the channel closes, so a count of 5 on a 3-element channel sends
            // nothing.
            while (remainingCount > 0 && iterator.hasNext()) {
                iterator.next()
                remainingCount--
            }
        }
        for (e in channel) send(e)
    }
}
