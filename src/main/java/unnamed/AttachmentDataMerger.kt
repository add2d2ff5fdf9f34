/*
 * Combines two HTTP results into one AttachmentData for the given attachment. Each Optional holds
 * a retrofit Response or is empty, and as a BiFunction this can serve as the combiner of an RxJava
 * zip. Only one body is parsed as a FileSaveResponse: the preview body when it is non-blank,
 * otherwise the payload body. The symmetric key from the constructor is copied unchanged into the
 * result.
 */
package unnamed

import io.reactivex.functions.BiFunction
import okhttp3.ResponseBody
import retrofit2.Response
import ru.fenmevio.express.core_base.utils.Optional
import ru.fenmevio.express.data.database.models.Attachment
import ru.fenmevio.express.data.model.files.FileSaveResponse
import ru.fenmevio.express.data.model.message.attachment.file_service.AttachmentData
import ru.fenmevio.express.domain.interactors.attachments.AttachmentStreamingPushInteractor
import java.io.IOException

class AttachmentDataMerger(val interactor:  AttachmentStreamingPushInteractor, val attachment:  Attachment, val symmetricKey: String) : BiFunction<Optional<Any>, Optional<Any>, AttachmentData> {
    @Throws(IOException::class)
     override fun apply(previewResponse: Optional<Any>, payloadResponse: Optional<Any>): AttachmentData =
            with(payloadResponse.getOrNull() as Response<*>?) {
                val httpPayloadResponse: Response<*>? = this
                val httpPreviewResponse = previewResponse.getOrNull() as Response<*>?
                val responseEnvelopeJson = (httpPreviewResponse?.body() as ResponseBody?)?.string()
                val responsePayloadJson = (httpPayloadResponse?.body() as ResponseBody?)?.string()
                val file = when {
                    // A non-blank preview body is parsed even when the payload body also has
                    // content. If neither body has content, every file-derived field ends up null.
                    !responseEnvelopeJson.isNullOrBlank() -> interactor.envelopeParser.fromJson(responseEnvelopeJson, FileSaveResponse::class.java)?.file
                    !responsePayloadJson.isNullOrBlank() -> interactor.envelopeParser.fromJson(responsePayloadJson, FileSaveResponse::class.java)?.file
                    else -> null
                }
                val encryptedPayload = file?.content
                // An id already stored on the attachment takes precedence over the id from the
                // parsed reply.
                val remoteFileId = attachment.fileId ?: file?.id
                val fileName = file?.fileName
                val fileMimeType = file?.mimeType
                val encryptedPreview = file?.contentShapes?.preview
                AttachmentData(payload = encryptedPayload, fileId = remoteFileId, fileName = fileName, mimeType = fileMimeType, preview = encryptedPreview, symKey = symmetricKey)
            }
}
