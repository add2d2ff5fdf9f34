/*
 * Saves a link attachment for a message. It takes an optional existing Attachment and passes
 * several values to the save interactor: the chat id, the message's syncId and insertedAt, that
 * attachment's id and fileId (both null when the optional is empty), and a "link" AttachmentData
 * wrapping linkData. It returns the interactor's result as is.
 */
package unnamed

import io.reactivex.functions.Function
import ru.fenmevio.express.core_base.utils.Optional
import ru.fenmevio.express.data.database.models.Attachment
import ru.fenmevio.express.data.database.models.MessageDB
import ru.fenmevio.express.data.model.message.attachment.AttachmentData
import ru.fenmevio.express.data.model.message.attachment.LinkData
import ru.fenmevio.express.domain.interactors.message.EventLinkAttachmentLoader

class LinkAttachmentSaver(
    @JvmField val loader: EventLinkAttachmentLoader,
    @JvmField val message: MessageDB,
    @JvmField val linkData: LinkData,
    @JvmField val chatId: String
) : Function<Any, Any> {

    override fun apply(input: Any): Any {
        val optional = input as Optional<*>
        val attachmentSaveInteractor = loader.attachmentSaveInteractor
        val syncId = message.syncId
        // An empty optional gives null here, so attachmentId is null too.
        val attachment = optional.getOrNull() as Attachment?
        val attachmentId = attachment?.attachmentId
        val insertedAt = message.insertedAt
        val attachmentData = AttachmentData("link", linkData)
        // Reads the same optional again and gets the same attachment; it supplies fileId, which is
        // null when there is no attachment.
        val currentAttachment = optional.getOrNull() as Attachment?
        return attachmentSaveInteractor.saveAttachment(chatId,
                syncId,
                attachmentId,
                insertedAt,
                currentAttachment?.fileId,
                attachmentData)
    }
}
