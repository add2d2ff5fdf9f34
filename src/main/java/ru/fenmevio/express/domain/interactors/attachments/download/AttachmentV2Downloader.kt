/*
 * Downloads an attachment through the version-2 file service API and emits an Optional result from
 * the last step of a reactive chain, building on the shared AttachmentDownloader base. download
 * asks for file metadata at url plus the content path and maps the response. It then downloads the
 * body, handles errors, and runs a save step given the key, chunk size and algorithm. Each of
 * these steps is delegated to a helper object constructed with this downloader.
 * downloadFromAnotherServer issues the raw download request against the same API.
 */
package ru.fenmevio.express.domain.interactors.attachments.download

import io.reactivex.Observable
import okhttp3.ResponseBody
import retrofit2.Response
import ru.fenmevio.express.api.ApiProvider
import ru.fenmevio.express.core_base.utils.Optional
import ru.fenmevio.express.core_file_storage.utils.AttachmentFileSaver
import ru.fenmevio.express.core_network.EnvelopeParser
import ru.fenmevio.express.core_network.RetrofitErrorHelper
import ru.fenmevio.express.data.database.dao.AttachmentsAntivirusCheckDao
import ru.fenmevio.express.domain.interactors.attachments.logger.FileServiceLogger
import ru.fenmevio.express.domain_crypto.encryption.FileDecryptor
import ru.fenmevio.express.domain_user_state.UserStateProvider
import ru.fenmevio.express.utils.attachment.Range
import unnamed.DecryptedFileSaveMapper
import unnamed.ExistingFileDownloadMapper
import unnamed.AttachmentDownloadRetryHandler
import unnamed.ChatUpdateMapper
import unnamed.FileExistsMapper
import unnamed.SavedFilePathMapper

/**
 * The first three dependencies are internal rather than private, so other code in the same module
 * can read them; the rest are passed straight to the base class.
 */
class AttachmentV2Downloader(
    internal val apiProvider: ApiProvider,
    internal val attachmentFileSaver: AttachmentFileSaver,
    internal val fileDecryptor: FileDecryptor,
    userStateProvider: UserStateProvider,
    logger: FileServiceLogger,
    retrofitErrorHelper: RetrofitErrorHelper,
    envelopeParser: EnvelopeParser,
    attachmentsAntivirusCheckDao: AttachmentsAntivirusCheckDao
)
    : AttachmentDownloader(userStateProvider,
    logger,
    retrofitErrorHelper,
    envelopeParser,
    attachmentsAntivirusCheckDao) {
    /**
     * When content is null no request is made and a single empty Optional is emitted. Otherwise
     * the content path is appended to url to address the file; for example, url "h/" and content
     * "f/1" request "h/f/1".
     */
    override fun download(isPreview: Boolean,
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
                          algo: String): Observable<Optional<String>> {
        // The order of steps matters. A metadata failure is replaced by ChatUpdateMapper's
        // observable, called with 0, before the existence mapping. Failures in the existence check
        // or the download go to AttachmentDownloadRetryHandler before anything is saved. Each
        // helper's result is cast to the Observable type the next step expects.
        return (content?.let { contentUrl ->
            apiProvider.provideFileServiceV2Api(url)
                .getFileMeta(url + contentUrl)
                .onErrorResumeNext { t: Throwable -> ChatUpdateMapper(this, contentUrl, 0).apply(t) as Observable<Response<Void?>> }
                .map(FileExistsMapper.INSTANCE)
                .flatMap { ExistingFileDownloadMapper(this, url, attachmentId, isPreview, contentUrl).apply(it) as Observable<ResponseBody> }
                .onErrorResumeNext { t: Throwable -> AttachmentDownloadRetryHandler(this, chatId, attachmentId, contentUrl).apply(t) as Observable<ResponseBody> }
                .flatMap { DecryptedFileSaveMapper(this, attachmentId, fileName, mimeType,
                    isPreview, symKey, chunkSize, algo).apply(it) as Observable<Any> }
                .map(SavedFilePathMapper.INSTANCE)
        } ?: Observable.just(Optional.empty()))
    }

    override fun downloadFromAnotherServer(url: String, chatId: String, attachmentId: String,
                                           contentUrl: String?, isPreview: Boolean, range: Range?): Observable<ResponseBody> {
        // The request key is the base url followed by contentUrl; a null contentUrl ends up as the
        // text "null" in this string.
        val ssoToken =  url + contentUrl
        return apiProvider.provideFileServiceV2Api(url).download(ssoToken, attachmentId)
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
