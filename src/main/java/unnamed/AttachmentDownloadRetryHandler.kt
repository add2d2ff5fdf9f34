/*
 * RxJava error-mapping function that passes a download failure, with the chat id, attachment id
 * and optional server URL captured at construction, to the downloader's
 * download-from-another-server call.
 */
package unnamed

import io.reactivex.functions.Function
import ru.fenmevio.express.domain.interactors.attachments.download.AttachmentV2Downloader

class AttachmentDownloadRetryHandler(
    private val downloader: AttachmentV2Downloader,
    private val chatId: String,
    private val attachmentId: String,
    private val serverUrl: String?
) : Function<Throwable, Any> {
    override fun apply(t: Throwable): Any =
        downloader.downloadFromAnotherServer(
            t,
            chatId,
            attachmentId,
            serverUrl
        )

}
