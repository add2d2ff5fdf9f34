/*
 * Runs one of two deferred actions chosen by the integer code. Code 0 forwards a
 * conference-activated event to the event handler's room controller. Any other code posts an
 * attachment's data update on the message event bus.
 */
package unnamed

import io.reactivex.functions.Action
import ru.fenmevio.express.data.database.models.Attachment
import ru.fenmevio.express.data.model.websocket.voex.ConferenceActivatedEvent
import ru.fenmevio.express.domain.event_bus.MessageEvent
import ru.fenmevio.express.domain.handlers.EventHandler
import ru.fenmevio.express.domain.interactors.attachments.AttachmentPushInteractor
import ru.fenmevio.express.domain.interactors.voex.room.SignalingConferenceActivatedMsg

class DispatchRunnable7(private val instance: Any?, private val item: Any?, val action: Int) : Action {
    override fun run() {
        when (action) {
            0 -> (instance as EventHandler).roomController.accept(
                SignalingConferenceActivatedMsg(item as ConferenceActivatedEvent))
            else -> {
                // Both values are untyped, so a code that does not match their real types fails
                // here with a cast exception.
                val interactor = instance as AttachmentPushInteractor
                val attachment = item as Attachment
                interactor.messageEventBus
                    .postEvent(MessageEvent.Updated.Data.Default(attachment.groupChatId, attachment.syncId))
            }
        }
    }
}
