/*
 * Sends a signed change to an existing event through the Phoenix event gateway and then runs a
 * follow-up step. The signature from the signing step is packed with the sync id and encrypted
 * JSON into an edit or update request, chosen by updateType, and the gateway result is fed to
 * EventEditFunction or EditMessageUpdateFunction, which both receive the same arguments.
 */
package unnamed

import io.reactivex.Completable
import io.reactivex.CompletableSource
import io.reactivex.Observable
import io.reactivex.functions.Function
import ru.fenmevio.express.data.database.models.MessageDB
import ru.fenmevio.express.data.model.message.Mention
import ru.fenmevio.express.data.model.websocket.requests.EditEventRequest
import ru.fenmevio.express.data.model.websocket.requests.MessageNewPayload
import ru.fenmevio.express.data.model.websocket.requests.PayloadSignature
import ru.fenmevio.express.data.model.websocket.requests.UpdateEventRequest
import ru.fenmevio.express.domain.interactors.encryption.SignedPayload
import ru.fenmevio.express.domain.interactors.message.EventEditInteractor
import ru.fenmevio.express.domain_crypto.encryption.EncryptedString
import ru.fenmevio.express.exceptions.PhoenixClientNotConnectedException

/**
 * Отправляет подписанное изменение события (type_edit или type_update)
 */
class EventEditMapper(
    private val updateType: String,
    private val interactor: EventEditInteractor,
    private val eventDb: MessageDB,
    private val syncId: String,
    private val encryptedJson: EncryptedString,
    private val userId: String?,
    private val chatId: String,
    private val messageIds: List<Mention>?,
    private val payload: MessageNewPayload,
    private val connKey: String?,
) : Function<SignedPayload, CompletableSource> {
    override fun apply(signedPayload: SignedPayload): CompletableSource {
        // Sign, key id and algo are copied one to one, and the same signature object serves both
        // request kinds.
        val signature = PayloadSignature(
            signature = signedPayload.sign,
            keyId = signedPayload.pkId,
            algo = signedPayload.algo
        )

        // Only the exact strings type_edit and type_update send anything; every other value
        // reaches the last branch.
        return if (updateType == "type_edit") {
            val connType = eventDb.connType
            // Worked out before sending so the follow-up step knows whether this payload type
            // counts as an attachment.
            val isAttachment = interactor.isAttachmentType(payload.type)
            if (connType != null) {
                interactor.phoenixEventSenderGateway.editEvent(
                    connType,
                    EditEventRequest(syncId, encryptedJson.string, signature)
                )
            } else {
                // Without a connection type there is no gateway to target, so the stream fails
                // with this error and EventEditFunction never runs.
                Observable.error(
                    PhoenixClientNotConnectedException("Key id is null for edit_event")
                )
            }.flatMapCompletable(
                EventEditFunction(
                    interactor,
                    userId,
                    syncId,
                    messageIds,
                    isAttachment,
                    connKey,
                    chatId
                )
            )
        } else if (updateType == "type_update") {
            val connType = eventDb.connType
            val isAttachment = interactor.isAttachmentType(payload.type)
            if (connType != null) {
                interactor.phoenixEventSenderGateway.updateEvent(
                    connType,
                    UpdateEventRequest(syncId, encryptedJson.string, signature)
                )
            } else {
                // Same guard as the edit path: the error ends the stream before
                // EditMessageUpdateFunction is reached.
                Observable.error(
                    PhoenixClientNotConnectedException("Key id is null for update_event")
                )
            }.flatMapCompletable(
                EditMessageUpdateFunction(
                    interactor,
                    userId,
                    syncId,
                    messageIds,
                    isAttachment,
                    connKey,
                    chatId
                )
            )
        } else {
            // An unknown update type completes at once, sending nothing and reporting no error.
            Completable.complete()
        }
    }
}
