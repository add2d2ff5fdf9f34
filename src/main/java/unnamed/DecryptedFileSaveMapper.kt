/*
 * Rx step after an attachment download: creates the attachment's file, then maps it through
 * DecryptAttachmentFunction with the response body and key settings.
 */
package unnamed

import io.reactivex.functions.Function
import okhttp3.ResponseBody
import ru.fenmevio.express.domain.interactors.attachments.download.AttachmentV2Downloader

class DecryptedFileSaveMapper(val interactor: AttachmentV2Downloader, val attachmentId: String, val fileName: String?, val mimeType: String?, val forceWrite: Boolean, val encryptionKey: String?, val encryptionKeySize: Int, val algo: String) : Function<Any, Any> {
  /**
   * The input must be an OkHttp ResponseBody, or ClassCastException is thrown when the mapping
   * runs.
   */
  override fun apply(responseBody: Any): Any = interactor.attachmentFileSaver.createFile(attachmentId, fileName, mimeType, forceWrite).map(DecryptAttachmentFunction(interactor, encryptionKey, responseBody as ResponseBody, encryptionKeySize, algo))
}
