/*
 * Two RxJava mappings, chosen by type, share one class, with owner, id and extra cast to different
 * types in each branch. The download branch logs the failure, parses the body as ApiError and
 * emits an error Observable. A recognised error envelope becomes a FileDownloadException with code
 * 403; anything else re-emits the original throwable. The forward branch returns a Completable
 * from sending the list.
 */
package unnamed

import io.reactivex.Observable
import io.reactivex.functions.Function
import ru.fenmevio.express.core_network.model.ApiError
import ru.fenmevio.express.domain.interactors.attachments.download.AttachmentDownloader
import ru.fenmevio.express.domain.interactors.message.ForwardMessageInteractor
import ru.fenmevio.express.exceptions.FailureReason
import ru.fenmevio.express.exceptions.FileDownloadException

// Type 0 maps a failed download's response body to an error; any other type forwards a list of messages.
public class DownloadErrorMapper(
  private val owner: Any,
  private val id: String,
  private val extra: Any,
  private val type: Int,
) : Function<Any, Any> {
  public override fun apply(value: Any): Any {
    when (type) {
      0 -> {
        val downloader = owner as AttachmentDownloader
        val attachmentId = id
        val throwable = extra as Throwable
        val json = value as String
        // Logging comes first, so the failure is recorded even if parsing the body then throws.
        downloader.logger.addLog(attachmentId, "Downloading error", throwable.toString())
        val apiError = downloader.envelopeParser.fromJson(json, ApiError::class.java)
        return if (apiError != null && apiError.status == "error") {
          // Example: reason "malware" with stored antivirus state 2 gives ANTIVIRUS_THREAT_FOUND.
          // A missing state is read as -1 and, like any other state, gives ANTIVIRUS. Reasons
          // other than the two listed give UNKNOWN. The state lookup blocks the calling thread.
          val failureReason = when (apiError.reason) {
            "foreign_contour" -> FailureReason.ACCESS
            "malware" ->
              if ((downloader.attachmentsAntivirusCheckDao.getStateByIdBlocking(attachmentId) ?: -1) == 2) {
                FailureReason.ANTIVIRUS_THREAT_FOUND
              } else {
                FailureReason.ANTIVIRUS
              }
            else -> FailureReason.UNKNOWN
          }
          Observable.error<Any>(FileDownloadException(403, failureReason))
        } else {
          Observable.error<Any>(throwable)
        }
      }
      else -> {
        val interactor = owner as ForwardMessageInteractor
        val chatId = id
        val myConnType = extra as String
        @Suppress("UNCHECKED_CAST")
        val dataList = value as List<Nothing>
        // ignoreElement drops the send result, so subscribers see only completion or an error.
        return interactor.sendMessageInteractor.sendList(chatId, myConnType, dataList).ignoreElement()
      }
    }
  }
}
