/*
 * Looks up a replied-to message by id and then either scrolls the chat to it or, when the lookup
 * throws, falls back to a toast or a reload of history. invoke runs the reply interactor inside
 * runCatching and rethrows cancellation. It passes results to the view model as state updates
 * (MessagesReplaceUpdate, ScrollToMessageUpdate) or effects.
 */
package unnamed

import ru.fenmevio.express.ui.screens.chat.ChatViewModel
import kotlin.coroutines.cancellation.CancellationException

class ChatMessagesLoader(
    val model: ChatViewModel,
    val messageId: String,
    val loadFromDb: Boolean,
    val fromStart: Boolean,
    val keepPosition: Boolean
) {
    suspend operator fun invoke() {
        // Exceptions from the reply lookup are captured here; cancellation is propagated.
        val result = runCatching {
            model.clickOnReplyInteractor.getRepliedMessage(
                model.baseMeta.chatId,
                model.baseMeta.isActive,
                model.baseMeta.myConnType,
                messageId
            )
        }
        // Cancellation is rethrown so a cancelled coroutine stops instead of being treated as a
        // failed lookup that shows a toast or reloads messages.
        result.exceptionOrNull()?.let { if (it is CancellationException) throw it }
        if (result.isFailure) {
            if (!loadFromDb) {
                model.sendEffect(UnavailableMessageToastFallback)
            } else {
                // With loadFromDb set, history is reloaded from positionEventInsertedAt, which may
                // be null, with a count argument of 20. The toast only follows when fromStart is
                // also set.
                val messages = model.getEventsInteractor.loadMessagesByRange(
                    model.baseMeta.chatId,
                    model.baseMeta.isActiveForHistory(),
                    model.baseMeta.myConnType,
                    model.baseMeta.positionEventInsertedAt?.time,
                    20
                )
                model.reduceMessagesState(MessagesReplaceUpdate(model, messages))
                if (fromStart) {
                    model.sendEffect(UnavailableMessageToast)
                }
            }
            return
        }
        // A successful but null result ends the call without any state change.
        val messages = result.getOrNull() ?: return
        model.reduceMessagesState(
            ScrollToMessageUpdate(
                model,
                messageId,
                loadFromDb,
                keepPosition,
                messages
            )
        )
    }
}
