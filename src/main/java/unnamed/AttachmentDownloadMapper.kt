/*
 * Holds every argument of an attachment download except the key, which arrives as the upstream
 * value when this is used as an RxJava Function. The call goes to the interactor's streaming
 * downloader, and its result becomes the mapped value.
 */
package unnamed

import io.reactivex.functions.Function

import ru.fenmevio.express.core_base.utils.Optional
import ru.fenmevio.express.domain.interactors.attachments.download.AttachmentDownloadInteractor

class AttachmentDownloadMapper(private val interactor: AttachmentDownloadInteractor,
                               private val resume: Boolean,
                               private val url: String,
                               private val chatId: String,
                               private val attachmentId: String,
                               private val fileName: String?,
                               private val tnUrl: String?,
                               private val mimeType: String?,
                               private val type: String,
                               private val randomKey: String?,
                               private val fileSize: Int,
                               private val algo: String): Function<Any, Any> {
    override fun apply(key: Any): Any {
        // The input must be an Optional, and an empty Optional passes a null key. A present value
        // that is not a String fails the cast.
        return interactor.attachmentStreamingDownloader.download(resume,
            url,
            chatId,
            attachmentId,
            fileName,
            tnUrl,
            mimeType,
            type,
            randomKey,
            (key as Optional<*>).orNull as String?,
            fileSize,
            algo)
    }
}
