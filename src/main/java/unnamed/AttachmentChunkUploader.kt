/*
 * Rx mapping step that encrypts one attachment chunk, uploads it to the file service and maps the
 * server reply through ChunkUploadResponseHandler. The input must be an AttachmentChunk, or the
 * cast throws. The encryption key id joins attachmentId and uploadType, and range details are sent
 * only when withRangeInfo is set.
 */
package unnamed

import io.reactivex.functions.Function
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import ru.fenmevio.express.api.FileServiceV2Api
import ru.fenmevio.express.domain.interactors.attachments.AttachmentChunk
import ru.fenmevio.express.domain.interactors.attachments.AttachmentStreamingPushInteractor
import ru.fenmevio.express.domain.interactors.attachments.StreamingPushState

class AttachmentChunkUploader(
    private val attachmentId: String,
    private val uploadType: String,
    private val interactor: AttachmentStreamingPushInteractor,
    private val symKey: String,
    private val fileEncryptionAlgo: String,
    private val url: String,
    private val state: StreamingPushState,
    private val withRangeInfo: Boolean,
    private val token: String,
) : Function<Any, Any> {

    override fun apply(t: Any): Any {
        val chunk = t as AttachmentChunk
        // Plain concatenation with no separator, so id "a1" with type "t" gives "a1t".
        val encKey = attachmentId + uploadType
        val encryptedChunk =
            interactor.attachmentChunkEncryptor.encrypt(encKey, chunk, symKey, fileEncryptionAlgo)

        val body = RequestBody.create("application/octet-stream".toMediaTypeOrNull(), encryptedChunk.bytes)

        val api = interactor.apiProvider.provideFileServiceV2Api(url)
        // length is the encrypted byte count, not the plain chunk size. Without withRangeInfo,
        // downloadableId, seqSum and seqNum go as null. With it, seqSum counts
        // state.contentRanges, so 4 ranges send 4.
        return api.uploadChunk(
            url = state.location,
            downloadableId = if (withRangeInfo) attachmentId else null,
            seqSum = if (withRangeInfo) state.contentRanges.size else null,
            seqNum = if (withRangeInfo) chunk.seqNum else null,
            length = encryptedChunk.bytes.size,
            token = token,
            shapeType = uploadType,
            range = FileServiceV2Api.getRange(chunk.encRange),
            body = body
        ).map(ChunkUploadResponseHandler(interactor, attachmentId, chunk, uploadType))
    }
}
