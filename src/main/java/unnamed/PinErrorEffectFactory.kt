/*
 * Creates a new toast chat effect with the pin-message error string on each call.
 */
package unnamed

import ru.fenmevio.express.R
import ru.fenmevio.express.ui.screens.chat.ChatEffect

object PinErrorEffectFactory : () -> ChatEffect {
    override operator fun invoke() : ChatEffect {
        return ChatEffect.ShowToast(R.string.chat_pin_message_upnin_error)
    }
}
