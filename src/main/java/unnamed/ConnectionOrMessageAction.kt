package unnamed

import io.reactivex.functions.Action
import ru.fenmevio.express.core_base.legacy.services.phoenix_client.ServerType
import ru.fenmevio.express.data.database.models.MessageDB
import ru.fenmevio.express.data.model.websocket.replies.EventsChangesReply
import ru.fenmevio.express.domain.event_bus.MessageEvent
import ru.fenmevio.express.domain.interactors.chat.EventsChangesInteractor
import ru.fenmevio.express.domain.interactors.message.EventLinkAttachmentLoader

/**
 * Kind 0: stores the reply's generatedAt for the server type named by connType.
 * Any other kind: posts a message update event for the chat id in connType and the message's syncId.
 */
class ConnectionOrMessageAction(
  private val owner: Any,
  private val connType: String,
  private val payload: Any,
  private val kind: Int
) : Action {
  /**
   * owner and payload must match kind. For 0 they are EventsChangesInteractor and
   * EventsChangesReply; otherwise EventLinkAttachmentLoader and MessageDB.
   */
  override fun run() {
    when (kind) {
      0 -> with(owner as EventsChangesInteractor) {
        val generatedAt = (payload as EventsChangesReply).generatedAt
        // Only RTS and CTS store generatedAt. Other server types leave preferences untouched.
        val serverType = ServerType.fromString(connType)
        when (serverType) {
          ServerType.RTS -> {
            prefHelper.setRtsEventsChangesGeneratedAt(generatedAt)
          }
          ServerType.CTS -> {
            prefHelper.setCtsEventsChangesGeneratedAt(generatedAt)
          }
          else -> Unit
        }
      }
      else -> with(owner as EventLinkAttachmentLoader) {
        // Here connType carries the chat id, paired with the message's syncId.
        with(payload as MessageDB) {
          messageEventBus.postEvent(
            MessageEvent.Updated.Data.Default(
              this@ConnectionOrMessageAction.connType,
              syncId
            )
          )
        }
      }
    }
  }
}
