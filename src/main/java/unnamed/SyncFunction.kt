/*
 * Wraps two RxJava mapping steps in one Function whose constructor fixes the kind. Apply casts the
 * stored handler and source back to the types that constructor took, and casts its input to match.
 * For a stack, a Throwable input goes to the handler's failure path together with the stack and
 * the sync id. For a chat file, apply builds an Attachment, inserts it and then continues with a
 * deferred source.
 */
package unnamed

import io.reactivex.Observable
import io.reactivex.functions.Function
import ru.fenmevio.express.core_file_storage.utils.MimeTypeUtil
import ru.fenmevio.express.data.database.models.Attachment
import ru.fenmevio.express.data.database.models.StackDB
import ru.fenmevio.express.data.model.files.ChatFile
import ru.fenmevio.express.domain.handlers.StackHandler
import ru.fenmevio.express.domain.interactors.shared_media.ChatMediaInteractor

/**
 * Kind 0 handles a stack sync failure; otherwise stores a chat file as an attachment.
 */
class SyncFunction private constructor(
    private val kind: Int,
    private val handler: Any,
    private val source: Any,
    private val syncId: String
) : Function<Any, Any> {

    constructor(handler: StackHandler, stackDB: StackDB, syncId: String) : this(0, handler, stackDB, syncId)

    /**
     * The chat id is stored in the syncId field, and the file takes the source slot.
     */
    constructor(handler: ChatMediaInteractor, chatId: String, file: ChatFile) : this(1, handler, file, chatId)

    override fun apply(input: Any) = when (kind) {
        0 -> (handler as StackHandler).handleFailure(source as StackDB, syncId, input as Throwable)
        else -> (handler as ChatMediaInteractor).run {
            val file = source as ChatFile
            // The input string becomes the attachment's symKey.
            val cid = input as String
            val chatId = this@SyncFunction.syncId
            val id = uuidUtil.random()
            val fileSyncId = file.meta.syncId
            // Media with a missing or zero duration and a non-video MIME type is typed image,
            // otherwise video; a 30-second clip or any video MIME type gives video.
            val kind =
                when (file.meta.kind) {
                    "link" -> "link"
                    "media" -> if ((file.meta.duration ?: 0L) == 0L && !MimeTypeUtil.isVideoMimeType(file.mimeType)) "image" else "video"
                    "document" -> "document"
                    "contact" -> "contact"
                    else -> ""
                }
            val insertedAt = file.insertedAt.time
            val fileName = file.fileName
            val fileSize = file.fileSize
            val preview = file.contentShapes?.preview
            val content = file.content
            val mimeType = file.mimeType
            val cryptoAlgorithm = file.meta.fileEncryptionAlgo
            val cryptoKey = file.meta.fileHash
            val duration = file.meta.duration ?: 0L
            val chunkSize = file.meta.chunkSize


            val fileId = file.id
            val attachment = Attachment(
                attachmentId = id,
                groupChatId = chatId,
                syncId = fileSyncId,
                type = kind,
                loadingState = 1,
                insertedAt = insertedAt,
                fileId = fileId,
                payload = content,
                name = fileName,
                preview = preview,
                size = fileSize.toLong(),
                mimeType = mimeType,
                symKey = cid,
                duration = duration,
                chunkSize = chunkSize,
                fileEncryptionAlgo = cryptoAlgorithm,
                fileHash = cryptoKey
            )
            // Observable.defer builds the follow-up source only at subscription, after the insert
            // completes; an insert error ends the stream before it is built.
            this.attachmentsDao.insert(attachment)
                .andThen(Observable.defer(DeferredAttachmentSource(this, attachment, 0)))
        }
    }
}
