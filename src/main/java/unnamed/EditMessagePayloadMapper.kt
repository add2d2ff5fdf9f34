package unnamed

import io.reactivex.Observable
import io.reactivex.functions.Function
import java.util.Date
import ru.fenmevio.express.core_base.utils.Optional
import ru.fenmevio.express.data.database.models.MessageDB
import ru.fenmevio.express.data.model.message.Mention
import ru.fenmevio.express.data.model.websocket.requests.MessageNewPayload
import ru.fenmevio.express.data.model.websocket.requests.attachment.MessageAttachment
import ru.fenmevio.express.domain.interactors.message.EventEditInteractor
import ru.fenmevio.express.domain_crypto.encryption.PlainAlgo

/**
 * Applies the edit to eventDB in place, then builds, encrypts and signs the payload, and finally
 * emits syncId.
 */
class EditMessagePayloadMapper(
    val eventEditInteractor: EventEditInteractor,
    val chatId: String,
    val syncId: String,
    val messageBody: String?,
    val mentions: List<Mention>?,
    val eventDB: MessageDB,
    val messageType: String?,
    val updateType: String
) : Function<Optional<*>, Observable<*>> {

    override fun apply(attachmentOptional: Optional<*>): Observable<*> {
        // An empty Optional means no attachment, and the payload then carries null.
        val attachment = attachmentOptional.getOrNull() as MessageAttachment?

        eventDB.mentions = mentions
        eventDB.body = messageBody
        // A null messageType keeps the stored type.
        val type = messageType ?: eventDB.type
        eventDB.type = type

        // Built after the mutation above, so the payload carries the edited body, mentions and
        // type.
        val messageUpdatePayload = MessageNewPayload(
            eventDB.groupChatId, eventDB.syncId, eventDB.type, eventDB.sender, eventDB.body, eventDB.mentions,
            attachment, eventDB.latitude, eventDB.longitude, Date(eventDB.timestamp), eventDB.reply, eventDB.forward
        )

        val messageUpdateJson = eventEditInteractor.envelopeParser.toJson(messageUpdatePayload)
        val observable: Observable<*>
        // A null JSON result becomes an error emission instead of a thrown exception.
        if (messageUpdateJson == null) {
            observable = Observable.error<Any>(NullPointerException("json is null"))
        } else {
            val algorithm = PlainAlgo.fromString(eventDB.algo)

            // Associated data for encryption: "<groupChatId>:<syncId>"
            val newChatId = eventDB.groupChatId + ":" + eventDB.syncId

            val encryptedMessageUpdate = eventEditInteractor.payloadEncryptor.encryptPayload(
                algorithm,
                messageUpdateJson,
                eventDB.symKey,
                newChatId
            )

            // The signature covers the encrypted string. The syncId parameter is emitted only
            // after EventEditMapper's completable finishes, and its errors propagate instead.
            observable = eventEditInteractor.payloadSigner
                .sign(encryptedMessageUpdate.string)
                .flatMapCompletable(
                    EventEditMapper(
                        updateType, eventEditInteractor, eventDB, syncId, encryptedMessageUpdate,
                        messageBody, chatId, mentions, messageUpdatePayload, type
                    )
                )
                .andThen(Observable.just(syncId))
        }

        return observable
    }
}
