/*
 * Opens a one-to-one chat with the sender of the selected message and leaves a forward reply draft
 * there. The event is looked up, the personal chat is resolved, the draft is saved and only then
 * does navigation happen and the selection clear. Any failure except cancellation shows a generic
 * error toast.
 */
package unnamed

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.rx2.await
import ru.fenmevio.express.R
import ru.fenmevio.express.core_presentation.mvi.ShowToastExtEffect
import ru.fenmevio.express.ui.screens.chat.ChatViewModel
import timber.log.Timber

class PersonalChatOpener(private val viewModel: ChatViewModel) {
    suspend fun openPersonalChat() {
        try {
            // Only the first selected entry is used; with nothing selected the method returns and
            // does nothing.
            val selectedMessage =
                viewModel.getMessagesState().selectedMessages.entries.firstOrNull() ?: return
            val parentChatId = viewModel.getBaseMeta().parentChatId
            // A message that started a thread is looked up in the parent chat when that id is
            // known, otherwise in the current chat.
            val eventVO =
                if (selectedMessage.value.starterInThreadChat && parentChatId != null)
                    viewModel.getEventsInteractor.getEventVo(
                        selectedMessage.key,
                        parentChatId
                    )
                else
                    viewModel.getEventsInteractor.getEventVo(
                        selectedMessage.key,
                        viewModel.getBaseMeta().chatId
                    )
            eventVO ?: return
            // If getting the personal chat fails, the method ends quietly, with no toast.
            val chatId = runCatching {
                viewModel.createChatInteractor.returnPersonalChatByUserKind(
                    eventVO.senderHuid,
                    eventVO.senderKind
                )
            }.getOrNull() ?: return
            viewModel.replyInteractor.saveReplyToChat(
                chatId,
                if (viewModel.getBaseMeta().isThread)
                    "thread"
                else
                    viewModel.getBaseMeta().chatType,
                "forward",
                viewModel.getBaseMeta().name,
                eventVO
            ).await()
            viewModel.launchChat(chatId)
            viewModel.clearSelectedMessages()
        } catch (e: Throwable) {
            // Cancellation is rethrown so the coroutine stops instead of reporting an error.
            if (e is CancellationException) throw e
            Timber.e(e, "Can't open personal chat")
            viewModel.sendEffect { ShowToastExtEffect.Default(R.string.default_error) }
        }
    }
}
