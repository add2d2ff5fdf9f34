/*
 * Handles the server reply to a message edit. It first writes the new text, mentions, markdown
 * flag and entities into the stored message, then refreshes the chat's pinned message, and finally
 * runs an edited-event action. It is used as an Rx Function that maps the reply to a Completable.
 */
package unnamed

import io.reactivex.Completable
import io.reactivex.functions.Function
import kotlinx.coroutines.rx2.rxCompletable

import ru.fenmevio.express.data.model.message.Mention
import ru.fenmevio.express.data.model.websocket.replies.EventEditReply
import ru.fenmevio.express.domain.interactors.message.EventEditInteractor

class EventEditFunction(
    private val interactor: EventEditInteractor,
    private val text: String?,
    private val syncId: String,
    private val mentions: List<*>?,
    private val withNotification: Boolean,
    private val entities: String?,
    private val chatId: String
) : Function<EventEditReply, Completable> {

    override fun apply(reply: EventEditReply): Completable {
        // The edit time comes from the server reply, not from the local clock.
        val editDate = reply.event.editedAt.time

        // andThen starts the pin refresh only after the store update completes, and doOnComplete
        // runs the edited action only when both have finished.
        return interactor.messagesDao.updateBodyAndMentionsByUpdate(
            syncId,
            text,
            mentions as List<Mention>?,
            editDate,
            withNotification,
            interactor.markdownInteractor.hasMarkdown(text),
            entities
        ).andThen(rxCompletable { ChangePinCoroutine(interactor, chatId, syncId)() })
            .doOnComplete(EditedEventAction(interactor, chatId, syncId))
    }
}
