/*
 * Turns an attachment received in a message into a database Attachment row, or returns null for a
 * type it does not handle. It first builds a base row with the fields every type shares, including
 * an initial loading state. That state depends on the type, the file size and the auto-download
 * preference. It then copies the row with the fields that belong to the attachment type.
 */
package ru.fenmevio.express.domain.interactors.attachments

import javax.inject.Inject
import ru.fenmevio.express.core_base.utils.UuidUtil
import ru.fenmevio.express.core_key_value_storage.PreferencesHelper
import ru.fenmevio.express.data.database.models.Attachment
import ru.fenmevio.express.data.model.websocket.requests.attachment.MessageAttachment
import ru.fenmevio.express.domain.interactors.chat.JoinDeepLinkParser
import ru.fenmevio.express.domain_crypto.encryption.StreamAlgo

/**
 * Holds no state of its own: each call reads the auto-download preference at that moment and draws
 * a new id from uuidUtil.
 */
class AttachmentHandleInteractor
@Inject constructor(
    private val prefHelper: PreferencesHelper,
    private val uuidUtil: UuidUtil
) {

    // Handles only the types image, video, voice, document, contact, link and location, matched
    // exactly. symKey is stored unchanged, and isVisible applies unless a link turns out to be a
    // join deep link.
    fun map(
        attachmentDTO: MessageAttachment,
        chatId: String,
        syncId: String,
        type: String,
        insertedAt: Long,
        symKey: String?,
        isVisible: Boolean = true
    ): Attachment? {
        // Links get state 6; files under 5 MB get state 3 when auto-downloading is enabled, others state 1
        val needLoad = if (type == "link") {
            6
        } else if ((attachmentDTO.fileSize ?: 0L) < 5242880L
            && prefHelper.autoDownloadingEnabled
        ) {
            3
        } else {
            1
        }
        // The attachmentId is random, so mapping the same DTO twice gives two rows with different
        // ids. A null fileSize is stored as 0, a null chunkSize as 2097152, and a missing
        // encryption algo as the text of StreamAlgo.default().
        val db =
            Attachment(
                attachmentId = uuidUtil.random(),
                groupChatId = chatId,
                syncId = syncId,
                type = type,
                loadingState = needLoad,
                insertedAt = insertedAt,
                fileId = attachmentDTO.fileId,
                size = attachmentDTO.fileSize ?: 0L,
                mimeType = attachmentDTO.fileMimeType,
                symKey = symKey,
                chunkSize = attachmentDTO.chunkSize ?: 2097152,
                fileHash = attachmentDTO.fileHash,
                isVisible = isVisible,
                fileEncryptionAlgo = attachmentDTO.fileEncryptionAlgo ?: StreamAlgo.default().toString()
            )
        when (type) {
            "image" -> {
                // Image and video store preview width and height as 0 when they are absent; video
                // also keeps the duration.
                return db.copy(payload = attachmentDTO.file,
                    name = attachmentDTO.fileName,
                    preview = attachmentDTO.filePreview,
                    blurPreviewFile = attachmentDTO.blurPreviewFile,
                    filePreviewWidth = attachmentDTO.filePreviewWidth ?: 0,
                    filePreviewHeight = attachmentDTO.filePreviewHeight ?: 0)
            }
            "video" -> {
                return db.copy(payload = attachmentDTO.file,
                    name = attachmentDTO.fileName,
                    preview = attachmentDTO.filePreview,
                    duration = attachmentDTO.duration,
                    blurPreviewFile = attachmentDTO.blurPreviewFile,
                    filePreviewWidth = attachmentDTO.filePreviewWidth ?: 0,
                    filePreviewHeight = attachmentDTO.filePreviewHeight ?: 0)
            }
            "voice" -> {
                // Voice keeps only the payload and duration, so it has no name or preview.
                return db.copy(payload = attachmentDTO.file, duration = attachmentDTO.duration)
            }
            "document" -> {
                return db.copy(payload = attachmentDTO.file, name = attachmentDTO.fileName)
            }
            "contact" -> {
                // Contact takes its payload, name and preview from the contact-specific DTO
                // fields. It also replaces a null or empty mimeType with text/x-vcard.
                return db.copy(payload = attachmentDTO.contactFile,
                    name = attachmentDTO.contactName,
                    preview = attachmentDTO.contactImage,
                    mimeType = if (db.mimeType.isNullOrEmpty()) "text/x-vcard" else db.mimeType)
            }
            "link" -> {
                // runCatching turns any exception from the parser into a null joinData. A missing
                // url is passed to the parser as an empty string. With null joinData the payload
                // is null and the visibility comes from the base row.
                val joinData = runCatching { JoinDeepLinkParser.parse(attachmentDTO.url.orEmpty()) }.getOrNull()
                // Join deep links are hidden
                return db.copy(payload = joinData?.decodedLink,
                               name = attachmentDTO.title,
                               preview = attachmentDTO.image,
                               url = attachmentDTO.url,
                               urlTitle = attachmentDTO.title,
                               urlText = attachmentDTO.description,
                               isVisible = if (joinData?.decodedLink != null) false else db.isVisible)
            }
            "location" -> {
                // Location puts the image in payload, the name in name and the address in preview;
                // missing coordinates are stored as 0.0.
                return db.copy(payload = attachmentDTO.locationImage,
                    name = attachmentDTO.locationName,
                    preview = attachmentDTO.locationAddress,
                    locationLat = attachmentDTO.locationLatitude ?: 0.0,
                    locationLng = attachmentDTO.locationLongitude ?: 0.0)
            }
        }
        // Reached only for types not matched above, so callers must handle a null row.
        return null
    }
}
