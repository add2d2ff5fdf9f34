/*
 * Builds, on every call, a name-error effect for the chat-creation finish screen carrying the
 * empty-name message.
 */
package unnamed

import ru.fenmevio.express.R
import ru.fenmevio.express.ui.screens.create_chat.finish.CreateChatFinishEffect

object CreateChatNameErrorProvider : Function0<CreateChatFinishEffect> {

    override fun invoke(): CreateChatFinishEffect =
        CreateChatFinishEffect.ShowNameError(R.string.create_chat_error_empty_name)

}
