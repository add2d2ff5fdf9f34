/*
 * Drains a broadcast channel or a plain coroutine channel into a callback until the channel
 * closes. The finally blocks cancel the subscription or channel even when the callback throws or
 * the coroutine is cancelled. The suppression lets the file call the internal cancelConsumed.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlinx.coroutines.ObsoleteCoroutinesApi
import kotlinx.coroutines.channels.BroadcastChannel
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.cancelConsumed

class ChannelCollector {
    companion object {
        @ObsoleteCoroutinesApi
        suspend inline fun <T> collectBroadcast(
            broadcastChannel: BroadcastChannel<T>,
            crossinline block: ((T) -> Unit)
        ) {
            // Each call opens its own subscription, so it receives only events sent after this
            // point.
            val subscription = broadcastChannel.openSubscription()
            try {
                for (event in subscription) {
                    block(event)
                }
            } finally {
                subscription.cancel()
            }
        }

        suspend inline fun <T> collectReceiveChannel(
            receiveChannel: ReceiveChannel<T>,
            crossinline block: ((T) -> Unit)
        ) {
            // the failure cause, if any, is passed on when the channel is cancelled
            var cause: Throwable? = null
            try {
                for (event in receiveChannel) {
                    block(event)
                }
            } catch (e: Throwable) {
                cause = e
                // The failure is rethrown after it is recorded, so the caller still sees it.
                throw e
            } finally {
                receiveChannel.cancelConsumed(cause)
            }
        }
    }
}
