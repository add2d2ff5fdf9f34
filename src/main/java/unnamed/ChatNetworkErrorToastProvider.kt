/*
 * Singleton factory that builds a chat toast effect with the network-error text on each
 * invocation.
 */
package unnamed

import ru.fenmevio.express.R
import ru.fenmevio.express.ui.screens.chat.ChatEffect

object ChatNetworkErrorToastProvider : () -> ChatEffect {
    override operator fun invoke(): ChatEffect {
        return ChatEffect.ShowToast(R.string.network_error)
    }
}
