/*
 * Sends a tick into the producer's channel after an initial delay and then once per period, until
 * the coroutine is cancelled. A send waits when the channel cannot accept a tick, so ticks can
 * fall behind the period.
 */
package unnamed

import kotlinx.coroutines.delay
import kotlinx.coroutines.channels.ProducerScope

class TickerProducer(
    private val initialDelay: Long,
    private val period: Long
) {
    suspend fun produce(scope: ProducerScope<Unit>) {
        delay(initialDelay)
        while (true) {
            scope.channel.send(Unit)
            delay(period)
        }
    }
}
