/*
 * Rx mapping function whose two constructor values are interpreted by caseIndex. Case 0 reports a
 * sent message to a stack handler. Case 1 refreshes an attachment from a local file. Case 2
 * updates one chat's unread counter. Any other index parses a JSON reply.
 */
package unnamed

import io.reactivex.functions.Function
import java.io.File
import ru.fenmevio.express.core_base.utils.Optional
import ru.fenmevio.express.data.database.models.Attachment
import ru.fenmevio.express.data.model.websocket.replies.MessageNewReply
import ru.fenmevio.express.domain.handlers.StackHandler
import ru.fenmevio.express.domain.interactors.attachments.AttachmentSaveInteractor
import ru.fenmevio.express.domain.interactors.chat.UpdateUnreadCountersInteractor
import ru.fenmevio.express.services.phoenix_client.PhoenixEventSender
import ru.fenmevio.express.utils.VideoUtils

// Several mapping functions in one class; caseIndex selects which one runs
class MultiplexFunction(
  private val first: Any,
  private val second: Any,
  private val caseIndex: Int) : Function<Any?, Any> {
  /**
   * first, second and input are cast to the types the chosen case needs. A mismatch throws
   * ClassCastException when apply runs, not at construction.
   */
  override fun apply(input: Any): Any = when (caseIndex) {
    0 -> {
      val handler = first as StackHandler
      val syncId = second as String
      val reply = input as MessageNewReply

      handler.onEventSentInteractor.onMessageNewSent(syncId, reply)
    }
    1 -> {
      val attachment = first as Attachment
      val interactor = second as AttachmentSaveInteractor
      val file = input as File

      // Size, MIME type, local path and duration all come from the file; copy keeps the
      // attachment's other fields.
      attachment.copy(
        size = file.length(),
        mimeType = interactor.fileHelper.getMimeType(file),
        localPayload = file.absolutePath,
        duration = VideoUtils.getVideoDuration(file)
      )
    }
    2 -> {
      val interactor = first as UpdateUnreadCountersInteractor
      val chatId = second as String
      val optional = input as Optional<*>

      // Builds a one-entry map from chatId to the optional's getOrNull value, cast to a nullable
      // String.
      interactor.update(mapOf(chatId to optional.getOrNull() as String?))
    }
    else -> {
      // Any index other than 0 to 2, negatives included, lands here.
      val phoenixEventSender = first as PhoenixEventSender
      val replyType = second as Class<*>
      val replyJson = input as String

      phoenixEventSender.parseReply(replyJson, replyType)
    }
  }
}
