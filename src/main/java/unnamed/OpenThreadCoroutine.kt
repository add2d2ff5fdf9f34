/*
 * Handles an open-thread click by refreshing the thread's info, then opening the thread's chat and
 * clearing the selection, or sending an unexpected-error effect if the refresh fails.
 */
package unnamed

import ru.fenmevio.express.ui.screens.chat.ChatIntent
import ru.fenmevio.express.ui.screens.chat.ChatViewModel

suspend fun ChatViewModel.openThreadCoroutine(msg: ChatIntent.Messages) {
    // Nothing happens unless the chat is active or open.
    if(getBaseMeta().isActive || getBaseMeta().isOpenChat) {
        val runCatching: Result<Unit> = runCatching {
            // msg must be OnOpenThreadClick; any other kind throws inside runCatching and ends as
            // the error effect.
            val syncId: String = (msg as ChatIntent.Messages.OnOpenThreadClick).syncId
            threadsInteractor.updateThreadInfo(syncId)
        }
        runCatching.apply {
            this.onSuccess {
                launchChat((msg as ChatIntent.Messages.OnOpenThreadClick).syncId)
                clearSelectedMessages()
            }
        }.apply {
            this.onFailure {
                sendEffect(UnexpectedErrorEffect)
            }
        }
    }
}
