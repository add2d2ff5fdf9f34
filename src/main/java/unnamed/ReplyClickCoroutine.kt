/*
 * Handles a reply click and returns early if the message or its reply is missing. Thread starters
 * in a chat with a parent open the starter screen; otherwise history loads around the reply.
 */
package unnamed

import ru.fenmevio.express.ui.screens.chat.ChatIntent
import ru.fenmevio.express.ui.screens.chat.ChatViewModel

suspend fun ChatViewModel.handleReplyClick(action: ChatIntent.Messages.OnReplyClick) {
    val message = messagesState.getMessageStateIndexed(action.syncId)?.second ?: return
    val replySyncId = message.replyVo?.syncId ?: return
    val parentChatId = baseMeta.parentChatId
    if (parentChatId != null && message.starterInThreadChat) {
        openStarterScreen(parentChatId, replySyncId)
    } else {
        loadHistoryWithDefaults(replySyncId)
    }
}
