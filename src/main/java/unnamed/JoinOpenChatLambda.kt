package unnamed

import ru.fenmevio.express.ui.screens.chat.ChatEffect
import ru.fenmevio.express.ui.screens.chat.ChatViewModel

/**
 * Offers to join the view model's open chat; the chat id is read when the effect is built.
 */
class JoinOpenChatLambda(private val viewModel: ChatViewModel) : () -> ChatEffect {
    override fun invoke(): ChatEffect = ChatEffect.ShowJoinOpenChat(viewModel.baseMeta.chatId)
}
