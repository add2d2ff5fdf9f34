/*
 * Builds a new ShowError effect for the finish screen with the network error text on each call.
 */
package unnamed

import ru.fenmevio.express.R
import ru.fenmevio.express.ui.screens.create_chat.finish.CreateChatFinishEffect

internal object CreateChatNetworkErrorEffectProvider : () -> CreateChatFinishEffect {

    override fun invoke(): CreateChatFinishEffect {
        return CreateChatFinishEffect.ShowError(R.string.create_chat_error_network_error)
    }
}
