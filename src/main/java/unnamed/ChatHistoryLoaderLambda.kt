/*
 * For an inactive chat with a parent, optionally joins the parent's thread, awaits a server
 * history request, then loads local messages whatever that request's outcome.
 */
package unnamed

import kotlinx.coroutines.rx2.await
import ru.fenmevio.express.ui.screens.chat.ChatViewModel

suspend fun loadChatHistory(viewModel: ChatViewModel) {
    val parentId = viewModel.baseMeta.parentChatId
    // Chats with no parent, or already active ones, load nothing here.
    if (parentId == null || viewModel.baseMeta.isActive) return
    if (viewModel.baseMeta.parentIsActive) {
        viewModel.subscribeThreadInteractor.sendJoinThreadRequest(parentId, viewModel.baseMeta.chatId)
    }

    try {
        viewModel.getEventsInteractor.requestChatHistory(
            viewModel.baseMeta.chatId,
            viewModel.baseMeta.isActiveForHistory()
        ).await()
    } catch (ignored: Throwable) {
        // a failed history request still falls through to loading local messages
    }

    viewModel.loadMessages()
}
