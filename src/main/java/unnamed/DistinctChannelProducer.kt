package unnamed

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.ReceiveChannel

/**
 * Forwards each element of [chan] whose [distinctBy] key has not been sent before.
 */
suspend fun ProducerScope<Any>.distChan(chan: ReceiveChannel<Any>, distinctBy: suspend (Any) -> Any) {
    val seenKeys = mutableSetOf<Any>()
    for (element in chan) {
        val key = distinctBy(element)
        // The set holds every key seen and grows with each new key for the stream's lifetime.
        if (!seenKeys.contains(key)) {
            // The element is sent before its key is stored, so a cancelled send leaves the key
            // unrecorded.
            send(element)
            seenKeys += key
        }
    }
}
