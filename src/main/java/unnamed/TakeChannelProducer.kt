/*
 * Copies at most n elements from chan into the producer. It stops after the n-th send or when chan
 * closes.
 */
package unnamed

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.ReceiveChannel

/**
 * Forwards at most [n] elements of [chan].
 */
suspend fun ProducerScope<Any>.takeChan(chan: ReceiveChannel<Any>, n: Int) {
    if (n == 0) return
    require(n >= 0) { "Requested element count $n is less than zero." }
    var count = n
    for (element in chan) {
        send(element)
        // For example, with n = 2 it returns right after the second send and leaves the rest
        // unread.
        if (--count == 0) return
    }
}
