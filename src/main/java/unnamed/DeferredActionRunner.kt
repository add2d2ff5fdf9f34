/*
 * Runs one of three deferred RxJava Action bodies chosen by kind. It casts carrier and payload to
 * the types that branch expects: a contacts DAO update, a SIP answered signal, or an attachment
 * buffer update.
 */
package unnamed

import io.reactivex.functions.Action
import ru.fenmevio.express.data.database.dao.ContactsDao
import ru.fenmevio.express.data.database.models.Attachment
import ru.fenmevio.express.data.model.websocket.sip.SipCallAnswered
import ru.fenmevio.express.domain.handlers.EventHandler
import ru.fenmevio.express.domain.interactors.attachments.AttachmentPushInteractor
import ru.fenmevio.express.domain.interactors.message.buffer.EventBufferDBEvent
import ru.fenmevio.express.domain.interactors.voex.sip.SignalingSipCallAnsweredMsg

internal class DeferredActionRunner(
    private val carrier: Any,
    private val payload: Any,
    private val kind: Int,
) : Action {

    @Suppress("UNCHECKED_CAST")
    override fun run() {
        // Casts happen only when the action runs, so a carrier or payload that does not match its
        // kind throws ClassCastException then, not when the runner is built.
        when (kind) {
            // List is covariant, so List<Nothing> fits the DAO's list parameter
            0 -> (carrier as ContactsDao).updateDtoDataForContactsBlocking(payload as List<Nothing>)
            // Kind 1 wraps the answered SIP call in a signaling message and hands it to the
            // handler's sipController.
            1 -> (carrier as EventHandler).sipController.accept(SignalingSipCallAnsweredMsg(payload as SipCallAnswered))
            else -> {
                // Any kind other than 0 or 1 lands here, so the carrier must be an
                // AttachmentPushInteractor and the payload an Attachment.
                val interactor = carrier as AttachmentPushInteractor
                val attachment = payload as Attachment

                // Marks the attachment's chat and syncId as ready to send by posting an update to
                // the event buffer bus.
                interactor.eventBufferDBEventBus.postEvent(
                    EventBufferDBEvent.Update(
                        chatId = attachment.groupChatId,
                        syncId = attachment.syncId,
                        readyToSend = true
                    )
                )
            }
        }
    }
}
