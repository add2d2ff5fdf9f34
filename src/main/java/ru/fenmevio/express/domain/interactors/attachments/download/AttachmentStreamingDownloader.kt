/*
 * Serves attachment downloads from the version-2 file service and records where local copies live.
 * download requests the file metadata at the base URL plus the content path. The response passes
 * through two mapping steps that yield a FileMeta, and AttachmentStreamingFileMetaMapper, which
 * receives this downloader, produces the Optional result. downloadFromAnotherServer fetches one
 * byte range from a given server for the base class's retry path. updateLocalFileById writes a
 * local path in the background.
 */
package ru.fenmevio.express.domain.interactors.attachments.download

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import okhttp3.ResponseBody
import ru.fenmevio.express.api.ApiProvider
import ru.fenmevio.express.api.FileServiceV2Api
import ru.fenmevio.express.core_base.extensions.addTo
import ru.fenmevio.express.core_base.extensions.applyIoSchedulers
import ru.fenmevio.express.core_base.utils.Optional
import ru.fenmevio.express.core_file_storage.utils.AttachmentFileSaver
import ru.fenmevio.express.core_network.EnvelopeParser
import ru.fenmevio.express.core_network.RetrofitErrorHelper
import ru.fenmevio.express.data.database.dao.AttachmentsAntivirusCheckDao
import ru.fenmevio.express.data.database.dao.AttachmentsDao
import ru.fenmevio.express.domain.interactors.attachments.logger.FileServiceLogger
import ru.fenmevio.express.domain.mappers.AttachmentResponseMapper
import ru.fenmevio.express.domain_crypto.encryption.FileDecryptor
import ru.fenmevio.express.domain_user_state.UserStateProvider
import ru.fenmevio.express.utils.attachment.AttachmentFileHelper
import ru.fenmevio.express.utils.attachment.AttachmentRangeHelper
import ru.fenmevio.express.utils.attachment.Range
import timber.log.Timber
import unnamed.AttachmentStreamingFileMetaMapper
import unnamed.ChatMappingFunction
import unnamed.EmptyConsumer
import unnamed.MessageBuilder
import unnamed.MultiArgFunction
import unnamed.TimberErrorConsumer

class AttachmentStreamingDownloader(
    internal val attachmentFileSaver: AttachmentFileSaver,
    internal val apiProvider: ApiProvider,
    internal val fileDecryptor: FileDecryptor,
    private val attachmentsDao: AttachmentsDao,
    internal val attachmentResponseMapper: AttachmentResponseMapper,
    internal val attachmentRangeHelper: AttachmentRangeHelper,
    internal val attachmentFileHelper: AttachmentFileHelper,
    userStateProvider: UserStateProvider,
    logger: FileServiceLogger,
    retrofitErrorHelper: RetrofitErrorHelper,
    envelopeParser: EnvelopeParser,
    attachmentsAntivirusCheckDao: AttachmentsAntivirusCheckDao
) : AttachmentDownloader(
    userStateProvider,
    logger,
    retrofitErrorHelper,
    envelopeParser,
    attachmentsAntivirusCheckDao
) {
    /**
     * Collects the background database-update subscriptions that updateLocalFileById starts.
     */
    private val compositeDisposable = CompositeDisposable()

    /**
     * isPreview picks the preview or payload path column. The update runs on IO schedulers,
     * success is ignored and errors are only logged through Timber, so the caller gets no
     * completion signal.
     */
    fun updateLocalFileById(id: String, isPreview: Boolean, localFilePath: String?) {
        if (isPreview) {
            attachmentsDao.updateLocalPreviewFileById(id, localFilePath).applyIoSchedulers()
        } else {
            attachmentsDao.updateLocalPayloadFileById(id, localFilePath).applyIoSchedulers()
        }.subscribe(EmptyConsumer.INSTANCE, TimberErrorConsumer(Timber.Forest, 0))
            .addTo(compositeDisposable)
    }

    override fun downloadFromAnotherServer(
        url: String,
        chatId: String,
        attachmentId: String,
        contentUrl: String?,
        isPreview: Boolean,
        range: Range?
    ): Observable<ResponseBody> {
        // Without a range there is nothing to fetch: the empty Observable completes with no
        // ResponseBody rather than failing.
        return if (range == null) {
            Observable.empty()
        } else {
            val loadUrl = MessageBuilder.buildUrl(url, contentUrl)
            // Start and end are widened to Long and form an inclusive LongRange for the header
            // value.
            val rangeHeader = FileServiceV2Api.getRange(LongRange(range.start.toLong(), range.end.toLong()))

            // Preview requests send only the URL and range header; full-file chunks also send the
            // attachment id and the range's seqSum and seqNum values.
            val attachmentIdParam = if (!isPreview) attachmentId else null
            val attachmentNumber = if (!isPreview) range.seqSum else null
            val attachmentCount = if (!isPreview) range.seqNum else null

            apiProvider.provideFileServiceV2Api(url).downloadChunk(
                loadUrl,
                rangeHeader,
                attachmentIdParam,
                attachmentNumber,
                attachmentCount
            )
        }
    }

    override fun download(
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
    ): Observable<Optional<String>> {
        // A null content path returns an empty Optional at once, with no network call.
        if (content == null) return Observable.just(Optional.empty())
        // The metadata URL joins url and content with no separator, so any slash between them must
        // already be in one of the two strings.
        return apiProvider.provideFileServiceV2Api(url).getFileMeta(url + content)
            .flatMap { MultiArgFunction(this, content, url, 0).apply(it) as Observable<Any> }
            .flatMap { ChatMappingFunction(this, 0).apply(it) as Observable<FileMeta> }
            .flatMap { AttachmentStreamingFileMetaMapper(this, attachmentId, isPreview, localContent, chunkSize, content, fileName, mimeType, symKey, algo).apply(it) as Observable<Optional<String>> }
    }

    /**
     * Source URL and byte size of a file, produced by ChatMappingFunction and consumed by
     * AttachmentStreamingFileMetaMapper.
     */
    data class FileMeta(val sourceUrl: String, val size: Long)

    companion object {
        const val defaultValue = 0
    }
}
