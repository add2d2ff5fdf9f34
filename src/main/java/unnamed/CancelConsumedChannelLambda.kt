/*
 * Adapts a receive channel to a (Throwable?) -> Unit callback that cancels it through
 * cancelConsumed with the given cause. The suppression is needed because cancelConsumed is
 * internal to kotlinx.coroutines.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.cancelConsumed

/**
 * Лямбда отмены получения данных из канала
 */
class CancelConsumedChannelLambda(
    private val channel: ReceiveChannel<*>,
) : (Throwable?) -> Unit {

    override fun invoke(cause: Throwable?) {
        channel.cancelConsumed(cause)
    }
}
