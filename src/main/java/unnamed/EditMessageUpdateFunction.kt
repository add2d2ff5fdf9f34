/*
 * After the server replies to an edit, writes the new text, mentions, payload, flag and the
 * reply's update time to the message found by syncId. It also stores a markdown flag computed from
 * the text. ChangePinCoroutine then runs inside rxCompletable, and EventEditAction runs only once
 * both steps complete.
 */
package unnamed

import io.reactivex.Completable
import io.reactivex.functions.Function
import kotlinx.coroutines.rx2.rxCompletable
import ru.fenmevio.express.data.model.message.Mention
import ru.fenmevio.express.data.model.websocket.replies.EventUpdateReply
import ru.fenmevio.express.domain.interactors.message.EventEditInteractor

class EditMessageUpdateFunction(
    val interactor: EventEditInteractor,
    val text: String?,
    val syncId: String,
    val mentions: List<*>?,
    val flag: Boolean,
    val payload: String?,
    val chatId: String) : Function<EventUpdateReply, Completable> {

    override fun apply(messageResponse: EventUpdateReply): Completable {
        val updatedAt = messageResponse.event.updatedAt.time

        // An error in this update skips both the pin change and EventEditAction.
        return interactor.messagesDao.updateBodyAndMentionsByUpdate(
            syncId, text, mentions as List<Mention>?, updatedAt, flag, interactor.markdownInteractor.hasMarkdown(text), payload)
            .andThen(rxCompletable {
                ChangePinCoroutine(interactor, chatId, syncId)()
            })
            .doOnComplete(EventEditAction(interactor, chatId, syncId))
    }
}
