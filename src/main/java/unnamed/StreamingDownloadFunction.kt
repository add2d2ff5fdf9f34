/*
 * For each response body, returns an Rx chain that creates the attachment's target file through
 * the downloader's file saver. The chain then decrypts into that file with the captured iv, output
 * stream, buffer size and algorithm.
 */
package unnamed

import io.reactivex.functions.Function
import okhttp3.ResponseBody
import ru.fenmevio.express.domain.interactors.attachments.download.AttachmentStreamingDownloader
import ru.fenmevio.express.utils.attachment.AttachFileOutputStream

/**
 * isEncrypted goes only to createFile, while iv, outputStream, bufferSize and algorithm go only to
 * StreamDecryptFunction.
 */
class StreamingDownloadFunction constructor(
    val downloader: AttachmentStreamingDownloader,
    val attachmentId : String,
    val fileName : String?,
    val mimeType: String?,
    val isEncrypted: Boolean,
    val iv : String?,
    val outputStream: AttachFileOutputStream,
    val bufferSize: Int,
    val algorithm: String
    ) : Function<ResponseBody, Any> {

    /**
     * Creates the target file, then decrypts into it. TaskAction runs on completion only,
     * never on error.
     */
    override fun apply(body: ResponseBody): Any {
        // apply returns the Rx chain itself, so the decrypt and completion steps run only after a
        // caller subscribes to it.
        return downloader.attachmentFileSaver
            .createFile(
                attachmentId,
                fileName,
                mimeType,
                isEncrypted
            )
            .map(StreamDecryptFunction(downloader, iv, outputStream, bufferSize, algorithm))
            .doOnComplete(TaskAction(downloader, attachmentId, 1))
    }
}
