package unnamed

import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.cancelConsumed
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.ensureActive

/**
 * Emits every element received from [channel] until it is closed.
 * When [closeOnCompletion] is set, the channel is cancelled on completion or failure.
 */
public suspend fun <T> FlowCollector<T>.emitAllImpl2(channel: ReceiveChannel<T>, closeOnCompletion: Boolean) {
    // A cancelled collector fails here before anything is received.
    ensureActive()
    var cause: Throwable? = null
    try {
        while (true) {
            val result = channel.receiveCatching()
            if (result.isClosed) {
                // A channel closed with a cause rethrows it. A normal close just ends emission.
                result.exceptionOrNull()?.let { throw it }
                break
            }
            emit(result.getOrThrow())
        }
    } catch (e: Throwable) {
        // The failure is recorded so cancelConsumed passes it on. A clean finish cancels with a
        // null cause.
        cause = e
        throw e
    } finally {
        if (closeOnCompletion) channel.cancelConsumed(cause)
    }
}
