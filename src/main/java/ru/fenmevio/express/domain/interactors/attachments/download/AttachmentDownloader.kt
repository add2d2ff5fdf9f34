/*
 * Holds the shared failure handling for attachment downloaders; subclasses supply the actual
 * download and the per-server request. A failure passes through downloadFromAnotherServer. A 404
 * on a CTS connection is retried against the RTS URL by the subclass overload. Any other error
 * goes to handleDownloadError, which reads the error body and maps it through DownloadErrorMapper.
 * NoContentException is never retried or mapped and is re-emitted as the stream's error.
 */
package ru.fenmevio.express.domain.interactors.attachments.download

import io.reactivex.Observable
import okhttp3.ResponseBody
import retrofit2.HttpException
import ru.fenmevio.express.core_base.legacy.services.phoenix_client.ServerType
import ru.fenmevio.express.core_base.utils.Optional
import ru.fenmevio.express.core_network.EnvelopeParser
import ru.fenmevio.express.core_network.RetrofitErrorHelper
import ru.fenmevio.express.data.database.dao.AttachmentsAntivirusCheckDao
import ru.fenmevio.express.domain.interactors.attachments.logger.FileServiceLogger
import ru.fenmevio.express.domain_user_state.UserStateProvider
import ru.fenmevio.express.exceptions.NoContentException
import ru.fenmevio.express.utils.attachment.Range
import timber.log.Timber
import unnamed.DownloadErrorMapper

abstract class AttachmentDownloader(
    val userStateProvider: UserStateProvider,
    internal val logger: FileServiceLogger,
    private val retrofitErrorHelper: RetrofitErrorHelper,
    internal val envelopeParser: EnvelopeParser,
    internal val attachmentsAntivirusCheckDao: AttachmentsAntivirusCheckDao
) {

    /**
     * With the defaults, the retry gets isPreview false and a null range, which the streaming
     * subclass answers with an empty stream.
     */
    fun downloadFromAnotherServer(
        throwable: Throwable,
        chatId: String,
        attachmentId: String,
        contentUrl: String?,
        isPreview: Boolean = false,
        range: Range? = null
    ): Observable<ResponseBody> {
        val myConnType = userStateProvider.getMyConnType()
        return when {
            throwable is NoContentException -> Observable.error(throwable)
            // Only a 404 while connected to CTS triggers the swap; the same code on RTS, or any
            // other status, goes to handleDownloadError.
            throwable is HttpException && throwable.code() == 404 && myConnType == ServerType.CTS -> {
                Timber.e(
                    throwable,
                    "Error while downloading attachment. Attempting to swap url and download"
                )
                logger.addLog(
                    attachmentId,
                    "Downloading from another server",
                    "Error while downloading attachment. Attempting to swap url and download"
                )
                // Resolves to the abstract String-url overload, so the retry's own failure does
                // not pass back through this check here.
                downloadFromAnotherServer(userStateProvider.getRtsUrl(), chatId, attachmentId, contentUrl, isPreview, range)
            }
            else -> {
                handleDownloadError(throwable, attachmentId)
            }
        }
    }

    /**
     * Both the parsed error body and the original throwable reach DownloadErrorMapper, and
     * whatever it emits becomes the result.
     */
    fun handleDownloadError(throwable: Throwable, attachmentId: String): Observable<ResponseBody> {
        return if (throwable is NoContentException) {
            Observable.error(throwable)
        } else {
            retrofitErrorHelper.getErrorBody(throwable)
                .flatMap { DownloadErrorMapper(this, attachmentId, throwable, 0).apply(it) as Observable<ResponseBody> }
        }
    }

    abstract fun download(
        isPreview: Boolean,
        url: String,
        chatId: String,
        attachmentId: String,
        content: String?,
        localContent: String?,
        fileName: String?,
        type: String,
        mimeType: String?,
        symKey: String?,
        chunkSize: Int,
        algo: String
    ): Observable<Optional<String>>

    /**
     * The subclass performs one request for contentUrl against the given server, limited to range
     * when one is given.
     */
    abstract fun downloadFromAnotherServer(
        url: String,
        chatId: String,
        attachmentId: String,
        contentUrl: String?,
        isPreview: Boolean,
        range: Range?
    ): Observable<ResponseBody>

    companion object
}
