package unnamed

import io.reactivex.functions.Action
import ru.fenmevio.express.services.phoenix_client.PhoenixClient
import timber.log.Timber

/**
 * [Action] that either invokes an optional callback or, for a [PhoenixClient], closes the socket
 * when in background without active keep-alive consumers and restarts the keep-alive timer otherwise.
 */
private class PhoenixActionRunnable(
    private val receiver: Any?,
    private val methodId: Int
) : Action {

    override fun run() {
        when(methodId) {
            // methodId 0: receiver is an optional callback, and a null receiver does nothing.
            0 -> (receiver as (() -> Unit)?)?.invoke()
            else -> (receiver as PhoenixClient).apply {
                Timber.e("isAnyActive: ${phoenixKeepAliveConsumers.isAnyActive()} | background: ${clientState.background}")
                // In background with no active keep-alive consumer the socket closes; otherwise
                // the keep-alive timer restarts.
                if (clientState.background && !phoenixKeepAliveConsumers.isAnyActive()) {
                    closeSocket()
                } else {
                    startKeepAliveTimer()
                }
            }
        }
    }
}
