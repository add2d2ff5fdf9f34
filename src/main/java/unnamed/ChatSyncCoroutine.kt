/*
 * Syncs one chat's metadata, then, for "botx" and "group_chat" chats, sends a bot status update
 * event and observes the members' bot statuses.
 */
package unnamed

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.rx2.await

import ru.fenmevio.express.ui.screens.chat.ChatViewModel

class ChatSyncCoroutine(private val viewModel: ChatViewModel) {
    suspend operator fun invoke(coroutineScope: CoroutineScope) {
        // Sync failures are ignored so the status steps still run, but cancellation is rethrown to
        // end the coroutine.
        kotlin.runCatching {
            viewModel.chatsSynchronizer.syncMeta(listOf(viewModel.getBaseMeta().chatId)).await()
        }.onFailure { if (it is CancellationException) throw it }
        if (viewModel.getBaseMeta().chatType == "botx" || viewModel.getBaseMeta().chatType == "group_chat") {
            // Any error from sending the status event is dropped.
            kotlin.runCatching {
                viewModel.getBaseMeta().chatId.let {
                    viewModel.botXInteractor.sendUpdateBotXStatusEvent(it)
                }
            }
            viewModel.observeBotxStatusMap(viewModel.getBaseMeta().membersHuids)
        }
    }

}
