/*
 * Builds the effect that opens SMS settings, reading the chat id from the view model's current
 * state at call time.
 */
package unnamed

import ru.fenmevio.express.ui.screens.chat.ChatEffect
import ru.fenmevio.express.ui.screens.chat.ChatViewModel

class OpenSmsSettingsLambda(@JvmField val viewModel: ChatViewModel) : () -> Any {

    override fun invoke(): Any {
        return ChatEffect.OpenSMSettingsScreen(viewModel.currentState.baseMeta.chatId)
    }
}
