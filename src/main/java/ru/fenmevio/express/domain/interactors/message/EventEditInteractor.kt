package ru.fenmevio.express.domain.interactors.message

import io.reactivex.Observable
import io.reactivex.Single

import ru.fenmevio.express.core_markdown.MarkdownInteractor
import ru.fenmevio.express.core_network.EnvelopeParser
import ru.fenmevio.express.data.database.dao.AttachmentsDao
import ru.fenmevio.express.data.database.dao.MessagesDao
import ru.fenmevio.express.data.model.message.Mention
import ru.fenmevio.express.domain.event_bus.MessageEvent
import ru.fenmevio.express.domain.event_bus.MessageEventBus
import ru.fenmevio.express.domain.interactors.attachments.AttachmentDeleteInteractor
import ru.fenmevio.express.domain.interactors.encryption.PayloadEncryptor
import ru.fenmevio.express.domain.interactors.encryption.PayloadSigner
import ru.fenmevio.express.services.phoenix_client.PhoenixEventSenderGateway

/**
 * Applies an edit locally first, then sends it to the server, and rolls the local state back if
 * the server call fails.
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
     * removeAttachments and newEventType swap places between editEvent and updateEvent, so
     * positional callers must keep the order straight.
     */
    fun editEvent(chatId: String, syncId: String?, body: String?, mentions: List<Mention>? = null, removeAttachments: Boolean = false, newEventType: String? = null): Single<String> =
        updateEventByType(chatId, syncId, body, mentions, removeAttachments, newEventType, TYPE_EDIT).singleOrError()

    fun updateEvent(chatId: String, syncId: String?, body: String?, mentions: List<Mention>? = null, newEventType: String? = null, removeAttachments: Boolean = false): Single<String> =
        updateEventByType(chatId, syncId, body, mentions, removeAttachments, newEventType, TYPE_UPDATE).singleOrError()

    private fun updateEventByType(chatId: String, syncId: String?, body: String?, mentions: List<Mention>?, removeAttachments: Boolean, newEventType: String?, type: String): Observable<String> {
        // A null syncId fails before any database access.
        if (syncId == null) return Observable.error(IllegalStateException("editing failed"))

        // Fails when no message is stored under syncId.
        return messagesDao.getBySyncId(syncId).toSingle()
            .flatMapObservable { presentMessage ->
                val newEventBody = if (body.isNullOrBlank() && presentMessage.eventType == "document") null else body

                // Documents skip markdown preparation, so there is no hidden body and mentions
                // pass through unchanged.
                val (newHiddenBody, newMentions) = if (presentMessage.eventType != "document") markdownInteractor.prepareHiddenEventBody(newEventBody, mentions)
                else null to mentions

                // Switching to a document drops all mentions.
                val filteredMentions = if (newEventType == "document") arrayListOf<Mention>() else newMentions

                // Marked as editing before the server call. The error path below clears this flag.
                messagesDao.update(presentMessage.copyMessage(eventBody = newEventBody, hiddenEventBody = newHiddenBody, type = newEventType, mentions = filteredMentions, localData = presentMessage.localData.copyMessage(isEditing = true)))

                messageEventBus.send(MessageEvent.Updated(syncId, MessageEvent.Updated.Data(body, newHiddenBody, newEventType, filteredMentions, true)))

                val isEvent = isAttachmentType(presentMessage.eventType)

                // Attachments are cleared only when the stored message is an attachment type.
                // Otherwise the attachment rows take the new type, which may be null.
                if (isEvent && removeAttachments) attachmentDeleteInteractor.clearEvents(chatId, listOf(syncId))
                else attachmentsDao.updateBySyncId(syncId, newEventType)

                val subject = if (type == TYPE_UPDATE)
                    // An update sends the full payload with a null body as an empty string. An
                    // edit sends only the body, which may be null.
                    phoenixEventSenderGateway.updateMessage(chatId, syncId, newEventBody.orEmpty(), newEventType, filteredMentions, presentMessage.messageId)
                else
                    phoenixEventSenderGateway.editMessage(chatId, syncId, newEventBody)

                subject
                    .doOnError {
                        // Restores the stored message's body, type and mentions. doOnError does
                        // not swallow the error, so the caller still receives it.
                        messagesDao.update(presentMessage.copyMessage(localData = presentMessage.localData.copyMessage(isEditing = false)))
                        messageEventBus.send(MessageEvent.Updated(syncId, MessageEvent.Updated.Data(
                            body = presentMessage.eventBody,
                            eventType = presentMessage.eventType,
                            mentions = presentMessage.mentions,
                            isEdit = false
                        )))
                    }
            }
    }

    internal fun isAttachmentType(messageType: String?) = when (messageType) {
        "link", "image", "video",
        "voice", "document", "contact",
        "location" -> true
        else -> false
    }

    companion object {
        const val TYPE_EDIT = "type_edit"
        const val TYPE_UPDATE = "type_update"
    }
}
