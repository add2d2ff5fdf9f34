/*
 * Suspends the caller until the channel accepts the message, as SendChannel.send does.
 */
package unnamed

import kotlinx.coroutines.channels.SendChannel

suspend fun <T> SendChannel<T>.sendMessage(message: T) {
    send(message)
}
