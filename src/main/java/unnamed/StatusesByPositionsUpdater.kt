/*
 * Recomputes each chat message's status from the given date range and sent time, writes changed
 * statuses into the message states in place, and sends one BatchData listing the changed
 * positions.
 */
package unnamed

import ru.fenmevio.express.ui.screens.chat.BatchData
import ru.fenmevio.express.ui.screens.chat.ChatMessagesData
import ru.fenmevio.express.ui.screens.chat.ChatMessagesState
import ru.fenmevio.express.ui.screens.chat.ChatViewModel
import java.util.Date

/**
 * Пересчитывает статусы сообщений чата и отправляет батч изменившихся позиций.
 */
class StatusesByPositionsUpdater(
    val viewModel: ChatViewModel,
    val startDate: Date?,
    val endDate: Date?,
    val sentDate: Date?
) : Function1<ChatMessagesState, Unit> {
    override fun invoke(messagesState: ChatMessagesState) {
        // The state passed to invoke is ignored; messages are read from the view model, and the
        // copied list still holds the same state objects that are mutated below.
        val messages = viewModel.getMessagesState().messages.toMutableList()
        val updates = ArrayList<ChatMessagesData.Update>()
        
        messages.withIndex().forEach { indexed ->
            val index = indexed.index
            val state = indexed.value
            // статус 6 не пересчитывается
            val update = if (state.statusState.status == 6) {
                null
            } else {
                val newStatus = viewModel.statusMapper.map(
                    state.type,
                    state.insertedAt,
                    state.statusState.sendState,
                    state.isMy,
                    startDate,
                    endDate,
                    sentDate?.getTime()
                )
                // Only a real change produces an Update, keyed by the message's index in the list.
                if (newStatus != state.statusState.status) {
                    state.statusState.status = newStatus
                    ChatMessagesData.Update(index, ChatMessagesData.Update.UpdateType.STATUS)
                } else {
                    null
                }
            }
            if (update != null) { updates.add(update) }
        }
        
        // Nothing is sent when no status changed; for example, if only index 1 of three messages
        // changes, the batch holds a single STATUS update for 1.
        val batch = if (updates.isEmpty()) null else updates
        if (batch != null) {
            viewModel.sendReactiveData(BatchData(batch))
        }
    }
}
