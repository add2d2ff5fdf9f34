/*
 * Builds an edit or update request for a message that is already stored, and returns the single
 * String produced by the payload mapper. editEvent and updateEvent differ only in the type
 * constant they pass and in the order of their defaulted parameters. Both go through
 * updateEventByType, which first loads the stored message. It then resolves that message's
 * attachment, or an empty Optional when attachments are removed. Finally it hands the result,
 * together with this interactor and the request fields, to EditMessagePayloadMapper.
 */
package ru.fenmevio.express.domain.interactors.message

import io.reactivex.Observable
import io.reactivex.Single

import ru.fenmevio.express.core_base.extensions.toObservableOptional
import ru.fenmevio.express.core_base.utils.Optional

import ru.fenmevio.express.core_markdown.MarkdownInteractor
import ru.fenmevio.express.core_network.EnvelopeParser
import ru.fenmevio.express.data.database.dao.AttachmentsDao
import ru.fenmevio.express.data.database.dao.MessagesDao
import ru.fenmevio.express.data.model.message.Mention
import ru.fenmevio.express.data.model.websocket.requests.attachment.MessageAttachment
import ru.fenmevio.express.domain.event_bus.MessageEvent
import ru.fenmevio.express.domain.event_bus.MessageEventBus
import ru.fenmevio.express.domain.interactors.attachments.AttachmentDeleteInteractor
import ru.fenmevio.express.domain.interactors.encryption.PayloadEncryptor
import ru.fenmevio.express.domain.interactors.encryption.PayloadSigner
import ru.fenmevio.express.services.phoenix_client.PhoenixEventSenderGateway
import unnamed.AttachmentOrProfileMapper
import unnamed.EditMessagePayloadMapper

/**
 * Sends an edited event to the server, encrypted and signed, and updates the stored message from
 * the server's reply.
 */
class EventEditInteractor(
    internal val payloadEncryptor: PayloadEncryptor,
    internal val envelopeParser: EnvelopeParser,
    internal val phoenixEventSenderGateway: PhoenixEventSenderGateway,
    internal val messagesDao: MessagesDao,
    private val attachmentsDao: AttachmentsDao,
    internal val messageEventBus: MessageEventBus,
    internal val payloadSigner: PayloadSigner,
    internal val markdownInteractor: MarkdownInteractor,
    private val attachmentDeleteInteractor: AttachmentDeleteInteractor,
    internal val pinMessageChangedInteractor: PinMessageChangedInteractor
) {

    /**
     * singleOrError fails the Single if the chain emits no value or more than one value.
     */
    fun editEvent(chatId: String, syncId: String?, body: String?, mentions: List<Mention>? = null, removeAttachments: Boolean = false, newEventType: String? = null): Single<String> =
        updateEventByType(chatId, syncId, body, mentions, removeAttachments, newEventType, TYPE_EDIT).singleOrError()

    /**
     * The defaulted parameters come in a different order than in editEvent (newEventType before
     * removeAttachments), so positional callers must follow this order.
     */
    fun updateEvent(chatId: String, syncId: String?, body: String?, mentions: List<Mention>? = null, newEventType: String? = null, removeAttachments: Boolean = false): Single<String> =
        updateEventByType(chatId, syncId, body, mentions, removeAttachments, newEventType, TYPE_UPDATE).singleOrError()

    private fun updateEventByType(chatId: String, syncId: String?, body: String?, mentions: List<Mention>?, removeAttachments: Boolean, newEventType: String?, type: String): Observable<String> {
        // A null syncId fails at once, before any database read.
        if (syncId == null) return Observable.error(IllegalStateException("editing failed"))

        // Fails when no message is stored under syncId. The edited payload is encrypted, signed
        // and sent, and the stored row is updated from the server reply.
        return messagesDao.getBySyncId(syncId).toSingle()
            .flatMapObservable { presentMessage ->
                // Removed attachments leave the payload without one; otherwise the stored one is
                // sent again.
                val attachment = if (removeAttachments) Observable.just<Optional<*>>(Optional.empty<MessageAttachment>())
                else attachmentsDao.getBySyncId(syncId).toObservableOptional()
                    .flatMap { AttachmentOrProfileMapper(presentMessage, this, 0).apply(it) as Observable<Optional<*>> }
                // Every emission of the mapper is cast to String, so a value of any other type
                // fails the stream with ClassCastException.
                attachment
                    .flatMap(EditMessagePayloadMapper(this, chatId, syncId, body, mentions, presentMessage, newEventType, type))
                    .map { it as String }
            }
    }

    /**
     * Returns true only for the seven listed types. Null and any other string give false.
     */
    internal fun isAttachmentType(messageType: String?) = when (messageType) {
        "link", "image", "video",
        "voice", "document", "contact",
        "location" -> true
        else -> false
    }

    /**
     * The two values are passed to EditMessagePayloadMapper as its type argument, selecting edit
     * or update.
     */
    companion object {
        const val TYPE_EDIT = "type_edit"
        const val TYPE_UPDATE = "type_update"
    }
}
