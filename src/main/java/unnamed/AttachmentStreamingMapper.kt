/*
 * Downloads an attachment in chunks into an output stream that is already open, then passes the
 * last chunk response to a streaming step and maps the outcome to an optional file path. The
 * stream's current length, the chunk size and the size from fileMeta decide which ranges are
 * requested. Each chunk is fetched through ChunkDownloadFunction with the same stream. The stream
 * is closed as soon as the chunk sequence completes or fails, before the streaming step starts.
 */
package unnamed

import io.reactivex.Observable
import io.reactivex.functions.Function
import okhttp3.ResponseBody

import ru.fenmevio.express.domain.interactors.attachments.download.AttachmentStreamingDownloader
import ru.fenmevio.express.utils.attachment.AttachFileOutputStream

class AttachmentStreamingMapper(private val downloader: AttachmentStreamingDownloader,
                                private val chunkSize: Int,
                                private val fileMeta: AttachmentStreamingDownloader.FileMeta,
                                private val attachmentId: String,
                                private val resume: Boolean,
                                private val url: String?,
                                private val key: String?,
                                private val iv: String?,
                                private val fileName: String?,
                                private val algo: String): Function<Any, Any> {
    override fun apply(t: Any): Any {

        // The input must be an AttachFileOutputStream, and the same object is shared by the chunk,
        // streaming and error steps.
        val length = (t as AttachFileOutputStream).getFileLength()

        // Only the last chunk result continues, and lastOrError fails the stream if no chunk was
        // emitted. Because doOnError sits after flatMapObservable, the error handler runs for
        // failures in the chunk phase and in the streaming phase.
        return downloader.attachmentRangeHelper.getRange(length, chunkSize, fileMeta.size)
            .flatMap(ChunkDownloadFunction(downloader, fileMeta, attachmentId, resume, url, t))
            .doOnTerminate { t.close() }
            .lastOrError()
            .flatMapObservable { StreamingDownloadFunction(downloader,
                attachmentId,
                key,
                iv,
                resume,
                fileName,
                t,
                chunkSize,
                algo).apply(it as ResponseBody) as Observable<Any> }
            .doOnError(
                AttachmentDownloadErrorHandler(
                    downloader,
                    t,
                    attachmentId,
                    resume
                )
            )
            .map(MappingFunction4.FILE_PATH_OPTIONAL)

    }
}
