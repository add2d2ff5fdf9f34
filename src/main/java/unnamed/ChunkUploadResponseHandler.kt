/*
 * Checks the upload response for one attachment chunk in an RxJava chain. A failed response clears
 * the attachment's local streaming state and throws an IOException with the error body text. A
 * successful response records the chunk's encRange and upload type, then passes through unchanged.
 */
package unnamed

import io.reactivex.functions.Function
import java.io.IOException
import retrofit2.Response
import ru.fenmevio.express.domain.interactors.attachments.AttachmentChunk
import ru.fenmevio.express.domain.interactors.attachments.AttachmentStreamingPushInteractor

class ChunkUploadResponseHandler(
        private val thiz: AttachmentStreamingPushInteractor,
        private val attachmentId: String,
        private val fileChunk: AttachmentChunk,
        private val uploadType: String
) : Function<Any, Any> {

    override fun apply(t: Any): Any {
        t as Response<*>
        if (!t.isSuccessful) {
            thiz.streamingPushStateInteractor.removeLocalState(attachmentId)
            // Throwing inside apply makes RxJava emit this error downstream, after the state was
            // removed.
            throw IOException(t.errorBody()?.string())
        }
        thiz.streamingPushStateInteractor.updateLocalState(attachmentId, fileChunk.encRange, uploadType)
        return t
    }
}
