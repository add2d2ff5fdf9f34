/*
 * RxJava Function that starts a download through the interactor's attachmentV2Downloader. It
 * passes the fixed request fields plus one string taken from the incoming Optional.
 */
package unnamed

import io.reactivex.functions.Function

import ru.fenmevio.express.core_base.utils.Optional
import ru.fenmevio.express.domain.interactors.attachments.download.AttachmentDownloadInteractor

class AttachmentDownloadFunction(
    val interactor: AttachmentDownloadInteractor,
    val useCache: Boolean,
    val url: String,
    val chatId: String,
    val attachmentId: String,
    val dirPath: String?,
    val fileNameHint: String?,
    val mimeHint: String?,
    val type: String,
    val thumbnailUrl: String?,
    val flags: Int,
    val algo: String,
) : Function<Any, Any> {
    override fun apply(key: Any): Any {
        // The input must be an Optional. An empty one passes null as the argument between
        // thumbnailUrl and flags.
        key as Optional<*>
        return interactor.attachmentV2Downloader.download(
            useCache,
            url,
            chatId,
            attachmentId,
            dirPath,
            fileNameHint,
            mimeHint,
            type,
            thumbnailUrl,
            key.getOrNull() as String?,
            flags,
            algo
        )
    }
}
