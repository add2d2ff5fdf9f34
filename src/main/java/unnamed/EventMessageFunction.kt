/*
 * An RxJava Function with two behaviours, picked by a type code that each constructor fixes. Type
 * 0 takes a loaded Attachment and returns a Completable: it rewrites the stored message as a link,
 * creates a new stack entry for it, runs EventDeleteFunction on that entry and then runs
 * ConnectionOrMessageAction. Type 1 takes a StackDB and wraps it with the event data and
 * attachment into SavedEventData. The constructors store their collaborators in three untyped
 * fields, which apply casts back to concrete types.
 */
package unnamed

import io.reactivex.Completable
import io.reactivex.functions.Function
import java.util.Date
import ru.fenmevio.express.core_base.utils.Optional
import ru.fenmevio.express.data.database.models.Attachment
import ru.fenmevio.express.data.database.models.MessageDB
import ru.fenmevio.express.data.database.models.StackDB
import ru.fenmevio.express.data.model.message.attachment.EventData
import ru.fenmevio.express.data.model.websocket.requests.MessageNewPayload
import ru.fenmevio.express.data.model.websocket.requests.attachment.MessageAttachment
import ru.fenmevio.express.domain.interactors.message.EventLinkAttachmentLoader
import ru.fenmevio.express.domain.interactors.message.SavedEventData
import ru.fenmevio.express.domain.interactors.message.SendMessageInteractor
import ru.fenmevio.express.domain_crypto.encryption.PlainAlgo

/**
 * arg1..arg3 keep the public constructor arguments in their given order. apply casts them by
 * position, so each branch's casts must match the constructor that set type.
 */
class EventMessageFunction private constructor(
    val type: Int,
    val chatId: String,
    val arg1: Any,
    val arg2: Any,
    val arg3: Any
) : Function<Any, Any> {

    // Turns a loaded attachment into a link message and sends it again
    constructor(
        loader: EventLinkAttachmentLoader,
        messageDb: MessageDB,
        stack: StackDB,
        chatId: String
    ) : this(0, chatId, loader, messageDb, stack)

    // Wraps a saved stack entry into SavedEventData
    constructor(
        eventData: EventData,
        syncId: String,
        attachmentOptional: Optional<*>,
        sendMessageInteractor: SendMessageInteractor
    ) : this(1, syncId, eventData, attachmentOptional, sendMessageInteractor)

    /**
     * input must be an Attachment for type 0 and a StackDB for any other type; a mismatch fails at
     * the cast.
     */
    override fun apply(input: Any): Any {
        return when (type) {
            0 -> {
                val loader = arg1 as EventLinkAttachmentLoader
                val messageDb = arg2 as MessageDB
                val stack = arg3 as StackDB
                val attachment = input as Attachment

                // The resent payload is always a link attachment with file size 0, carrying the
                // stored file id, encryption algo, URL, title, text and preview.
                val attachmentModel = MessageAttachment(
                    type = "link",
                    fileId = attachment.fileId,
                    fileSize = 0,
                    fileEncryptionAlgo = attachment.fileEncryptionAlgo,
                    url = attachment.url,
                    title = attachment.urlTitle,
                    description = attachment.urlText,
                    filePreview = attachment.preview
                )

                // The row is marked as a link with an attachment before it is saved, so the
                // payload below reads the updated type.
                val updatedMessageDb = messageDb.copy(
                    hasAttachment = true,
                    type = "link"
                )

                // Steps run in a fixed order: update the row, create the stack entry from the
                // updated message with its syncId, symKey and algo, run the delete step on the
                // result, then run ConnectionOrMessageAction. Each step starts only after the
                // previous one completes, and an error stops the rest.
                loader.messagesDao.update(updatedMessageDb).andThen(
                    loader.createStackDBInteractor.create(
                        MessageNewPayload(
                            groupChatId = updatedMessageDb.groupChatId,
                            messageId = updatedMessageDb.syncId,
                            type = updatedMessageDb.type,
                            sender = updatedMessageDb.sender,
                            body = updatedMessageDb.body,
                            mentions = updatedMessageDb.mentions,
                            payload = attachmentModel,
                            latitude = updatedMessageDb.latitude,
                            longitude = updatedMessageDb.longitude,
                            timestamp = Date(updatedMessageDb.timestamp),
                            reply = updatedMessageDb.reply,
                            forward = updatedMessageDb.forward
                        ),
                        updatedMessageDb.syncId,
                        updatedMessageDb.symKey,
                        PlainAlgo.fromString(updatedMessageDb.algo)
                    ).flatMapCompletable {
                        // EventDeleteFunction receives the old stack entry and kind 1; its result
                        // is cast to Completable because flatMapCompletable needs one.
                        EventDeleteFunction(loader, stack, 1).apply(it) as Completable
                    }.andThen(
                        Completable.fromAction(
                            ConnectionOrMessageAction(loader, chatId, updatedMessageDb, 1)
                        )
                    )
                )
            }
            else -> {
                // Other types cast arg1..arg3 into the second constructor's event data, Optional
                // and interactor.
                val eventData = arg1 as EventData
                val attachmentOptional = arg2 as Optional<*>
                val sendMessageInteractor = arg3 as SendMessageInteractor
                val stack = input as StackDB

                // Here chatId holds the syncId passed to the second constructor. The last flag is
                // true only for "text", "link" and "location": "link" gives true, "file" gives
                // false. orNull is cast to Attachment?, so a null result passes through.
                SavedEventData(
                    eventData.type,
                    chatId,
                    eventData.body,
                    eventData.metaData,
                    attachmentOptional.orNull as Attachment?,
                    stack,
                    when (eventData.type) {
                        "text", "link", "location" -> true
                        else -> false
                    }
                )
            }
        }
    }
}
