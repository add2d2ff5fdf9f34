package unnamed

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.ReceiveChannel

/**
 * Forwards each element of [chan] whose [distinctBy] key has not been sent before.
 */
suspend fun ProducerScope<Any>.distChan(chan: ReceiveChannel<Any>, distinctBy: suspend (Any) -> Any) {
    val s = mutableSetOf<Any>()
    for (element1 in chan) {
        val element = distinctBy(element1)
        // The set holds every key seen and grows with each new key for the stream's lifetime.
        if (!s.contains(element)) {
            // The element is sent before its key is stored, so a cancelled send leaves the key
            // unrecorded.
            send(element1)
            s += element
        }
    }
}
