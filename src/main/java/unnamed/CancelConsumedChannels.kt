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
    var firstError: Throwable? = null
    channels.forEach { channel ->
        try {
            // Every channel gets the same cause e, and a channel that throws does not stop the
            // rest from being cancelled.
            channel.cancelConsumed(e)
        } catch (e: Throwable) {
            // Последующие исключения добавляются к первому как подавленные.
            if (firstError == null) firstError = e else firstError!!.addSuppressed(e)
        }
    }
    if (firstError != null) throw firstError!!
}
