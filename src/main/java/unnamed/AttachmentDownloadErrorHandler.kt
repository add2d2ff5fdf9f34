package unnamed

import io.reactivex.functions.Consumer
import ru.fenmevio.express.domain.interactors.attachments.download.AttachmentStreamingDownloader
import ru.fenmevio.express.exceptions.FailureReason
import ru.fenmevio.express.exceptions.FileDownloadException
import ru.fenmevio.express.utils.attachment.AttachFileOutputStream

/**
 * Rx error consumer for one attachment download. It always updates the local path record and never
 * rethrows.
 */
class AttachmentDownloadErrorHandler(
    private val downloader: AttachmentStreamingDownloader,
    private val fileOutputStream: AttachFileOutputStream,
    private val attachmentId: String,
    private val overwrite: Boolean
) : Consumer<Throwable> {
    override fun accept(e: Throwable) {
        // The local path is kept for a non-empty file unless a download error
        // with a reason other than ACCESS or ANTIVIRUS occurred.
        val localFile: String?
        localFile =
            if (fileOutputStream.getFileLength() != 0 && (e !is FileDownloadException || e.reason === FailureReason.ACCESS || e.reason === FailureReason.ANTIVIRUS)) fileOutputStream.file
                .getPath() else null
        // Errors that are not a FileDownloadException, such as I/O errors, still keep a non-empty
        // partial file.
        downloader.updateLocalFileById(attachmentId, overwrite, localFile)
    }
}
