/*
 * Calls launchChat only when the clicked mention's chat id differs from the current chat's, so a
 * mention of the current chat does nothing.
 */
package unnamed

import ru.fenmevio.express.ui.screens.chat.ChatIntent
import ru.fenmevio.express.ui.screens.chat.ChatViewModel

class ChatMentionClickCoroutine(
    val click: ChatIntent.Messages.OnChatMentionClick,
    val model: ChatViewModel
) {

    fun run() {
        if (click.chatId != model.getBaseMeta().chatId) model.launchChat(click.chatId)
    }
}
