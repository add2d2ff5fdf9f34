@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.cancelConsumed

/**
 * Отменяет все переданные каналы с указанной причиной.
 * Первое возникшее исключение выбрасывается после обхода всех каналов.
 */
private fun CancelConsumedChannels(
    channels: Array<out ReceiveChannel<*>>,
): (Throwable) -> Unit = { e ->
    var e1: Throwable? = null
    channels.forEach { channel ->
        try {
            // Every channel gets the same cause e, and a channel that throws does not stop the
            // rest from being cancelled.
            channel.cancelConsumed(e)
        } catch (e: Throwable) {
            // Последующие исключения добавляются к первому как подавленные.
            if (e1 == null) e1 = e else e1!!.addSuppressed(e)
        }
    }
    if (e1 != null) throw e1!!
}
