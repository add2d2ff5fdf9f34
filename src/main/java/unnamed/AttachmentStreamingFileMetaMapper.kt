package unnamed

import io.reactivex.Observable
import io.reactivex.functions.Function
import ru.fenmevio.express.domain.interactors.attachments.download.AttachmentStreamingDownloader

class AttachmentStreamingFileMetaMapper(
   val downloader: AttachmentStreamingDownloader,
   val attachmentId: String,
   val withCache: Boolean,
   val fileKey: String?,
   val offset: Int,
   val fileHash: String?,
   val url: String?,
   val token: String?,
   val mimeType: String?,
   val algo: String
) : Function<AttachmentStreamingDownloader.FileMeta, Any> {
   /**
    * Opens the attachment's output stream first. It then passes that stream, the resolved file
    * meta and every download parameter to AttachmentStreamingMapper.
    */
   override fun apply(fileMeta: AttachmentStreamingDownloader.FileMeta): Any {
      return downloader
            .attachmentFileHelper
            .getOutputStream(attachmentId, withCache, fileKey)
            .flatMap { AttachmentStreamingMapper(
               downloader, offset, fileMeta, attachmentId, withCache, fileHash, url, token, mimeType, algo
            ).apply(it) as Observable<Any> }
   }
}
