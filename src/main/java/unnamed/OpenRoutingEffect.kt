package unnamed

import ru.fenmevio.express.ui.screens.chat.ChatEffect
import ru.fenmevio.express.ui.screens.chat.ChatViewModel

/**
 * Opens the routing screen for the view model's chat; the chat id is read when the effect is built.
 */
class OpenRoutingEffect(private val viewModel: ChatViewModel) : () -> ChatEffect {
    override fun invoke(): ChatEffect = ChatEffect.OpenRouting(viewModel.baseMeta.chatId)
}
