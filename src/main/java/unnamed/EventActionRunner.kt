/*
 * RxJava Action that runs one of three side effects chosen by kind. It casts its Any-typed
 * receiver and payload inside run, so each kind must be paired with matching types.
 */
package unnamed

import io.reactivex.functions.Action
import ru.fenmevio.express.data.database.models.MessageDB
import ru.fenmevio.express.data.model.websocket.voex.VrJoinedEvent
import ru.fenmevio.express.domain.event_bus.MessageEvent
import ru.fenmevio.express.domain.handlers.EventHandler
import ru.fenmevio.express.domain.interactors.message.PutChatEventInteractor
import ru.fenmevio.express.domain.interactors.voex.room.SignalingVrJoinedMsg
import ru.fenmevio.express.notifications.NotificationPanelEvent
import ru.fenmevio.express.notifications.NotificationPanelPresenter

class EventActionRunner(
    receiver: Any,
    payload: Any,
    val kind: Int
) : Action {

    val receiver: Any = receiver

    val payload: Any = payload

    override fun run() {
        when (kind) {
            // Kind 0 wraps the VrJoinedEvent in a signaling message and hands it to the handler's
            // room controller.
            0 -> {
                val handler = receiver as EventHandler
                val event = payload
                handler.roomController.accept(SignalingVrJoinedMsg(event as VrJoinedEvent))
            }
            // Kind 1 posts a time-changed update keyed by the message's group chat id and sync id.
            1 -> {
                val interactor = receiver as PutChatEventInteractor
                val message = payload as MessageDB
                interactor.messageEventBus.postEvent(MessageEvent.Updated.Data.TimeChanged(message.groupChatId, message.syncId))
            }

            else -> {
                val presenter = receiver as NotificationPanelPresenter
                val event = payload as NotificationPanelEvent
                presenter.cleanUnreadInteractor.cleanLocal((event as NotificationPanelEvent.MarkChatAsRead).chatId!!)
                presenter.clearChats(listOf(event.chatId!!))
            }
        }
    }
}
