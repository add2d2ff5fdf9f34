/*
 * Produces the same message-unavailable toast; ChatMessagesLoader sends it when the reply lookup
 * fails and loadFromDb is false.
 */
package unnamed

import ru.fenmevio.express.R
import ru.fenmevio.express.ui.screens.chat.ChatEffect

object UnavailableMessageToastFallback : () -> ChatEffect {
    override fun invoke(): ChatEffect {
        return ChatEffect.ShowToast(R.string.chat_error_message_unavailable)
    }
}
