/*
 * Turns each byte Range into a chunk download. A file service for the file's source URL comes from
 * the downloader's API provider and the range is requested from it. Failures fall back to a
 * PipelineStep, and each emitted body goes to a ResultConsumer5 with kind 1. Every range passes
 * through the same AttachFileOutputStream.
 */
package unnamed

import io.reactivex.Observable
import io.reactivex.functions.Function
import okhttp3.ResponseBody
import ru.fenmevio.express.api.FileServiceV2Api
import ru.fenmevio.express.domain.interactors.attachments.download.AttachmentStreamingDownloader
import ru.fenmevio.express.utils.attachment.AttachFileOutputStream
import ru.fenmevio.express.utils.attachment.Range

class ChunkDownloadFunction(
    private val downloader: AttachmentStreamingDownloader,
    private val fileMeta: AttachmentStreamingDownloader.FileMeta,
    private val attachmentId: String,
    private val sequenced: Boolean,
    private val fileId: String?,
    private val outputStream: AttachFileOutputStream
) : Function<Range, Observable<*>> {
    /**
     * Start and end become a closed LongRange, so end is included: 0 and 1023 hold 1024 values.
     * When sequenced is true, the id and both sequence fields are sent as null.
     */
    override fun apply(
        range: Range
    ): Observable<*> = fileMeta.sourceUrl.let { sourceUrl ->
        downloader.apiProvider.provideFileServiceV2Api(sourceUrl)
            .downloadChunk(
                fileUrl = MessageBuilder.buildUrl(sourceUrl, fileId),
                range = FileServiceV2Api.getRange(range
                    .run { LongRange(start.toLong(), end.toLong()) }),
                downloadableId = if (sequenced) null else attachmentId,
                seqSum = if (sequenced) null else range.seqSum,
                seqNum = if (sequenced) null else range.seqNum
            )
            .onErrorResumeNext(Function<Throwable, Observable<ResponseBody>> {
                // Bodies from this recovery also reach the doOnNext consumer, because doOnNext is
                // attached after onErrorResumeNext.
                PipelineStep(
                    downloader,
                    attachmentId,
                    0
                ).apply(it) as Observable<ResponseBody>
            })
    }.doOnNext(
        ResultConsumer5(
            outputStream,
            1
        )
    )
}
