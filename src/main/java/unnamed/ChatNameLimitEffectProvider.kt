/*
 * Supplies the create-chat finish effect that shows the chat-name-limit error string. The provider
 * holds no state, so its companion instance can be shared.
 */
package unnamed

import ru.fenmevio.express.R
import ru.fenmevio.express.ui.screens.create_chat.finish.CreateChatFinishEffect

class ChatNameLimitEffectProvider() : () -> CreateChatFinishEffect {
    companion object {
        val instance = ChatNameLimitEffectProvider()
    }

    override fun invoke(): CreateChatFinishEffect {
        return CreateChatFinishEffect.ShowNameError(R.string.create_chat_error_chat_name_limit)
    }
}
