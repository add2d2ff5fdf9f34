/*
 * Applies fresh thread comment counts to the chat's message states and sends one batched update
 * listing the changed positions. The state argument is not read; every lookup goes through the
 * view model's messagesState.
 */
package unnamed

import ru.fenmevio.express.data.database.models.ThreadCounterDB
import ru.fenmevio.express.ui.screens.chat.BatchData
import ru.fenmevio.express.ui.screens.chat.ChatMessagesData
import ru.fenmevio.express.ui.screens.chat.ChatMessagesState
import ru.fenmevio.express.ui.screens.chat.ChatViewModel

class ThreadCountersUpdate(
    private val counters: List<ThreadCounterDB>,
    private val viewModel: ChatViewModel
) : (ChatMessagesState) -> Unit {

    override fun invoke(it: ChatMessagesState) {
        val updates = mutableListOf<ChatMessagesData.Update>()
        for (counter in counters) {
            // Counters whose thread has no loaded message are skipped.
            val (idx, messageState) = viewModel.messagesState.getMessageStateIndexed(counter.threadId) ?: continue
            // An update is still recorded when threadStarterInParentState is null, because ?.
            // skips only the assignment.
            messageState.threadStarterInParentState?.commentsCount = counter.counter
            updates +=
                ChatMessagesData.Update(
                    idx,
                    ChatMessagesData.Update.UpdateType.THREAD_COMMENTS_COUNT_META
                )
        }
        // Nothing is sent when no counter matched a loaded message.
        if (updates.isNotEmpty()) viewModel.sendReactiveData(BatchData(updates))
    }
}
