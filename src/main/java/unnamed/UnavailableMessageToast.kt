/*
 * Effect factory producing a toast with the message-unavailable error string; ChatMessagesLoader
 * sends it after a failed lookup when loadFromDb and fromStart are set.
 */
package unnamed

import ru.fenmevio.express.R
import ru.fenmevio.express.ui.screens.chat.ChatEffect

object UnavailableMessageToast : () -> ChatEffect {
    override fun invoke(): ChatEffect {
        return ChatEffect.ShowToast(R.string.chat_error_message_unavailable)
    }
}
