/*
 * Runs one of two side effects as an Rx action, chosen by mode, with the two untyped constructor
 * values cast to the types that branch needs. Mode 0 clears a chat's badge through the event
 * handler's interactor; any other mode removes notifications up to a read position.
 */
package unnamed

import io.reactivex.functions.Action
import ru.fenmevio.express.data.model.websocket.events.CleanBadgeEvent
import ru.fenmevio.express.data.model.websocket.events.ReadPositionEvent
import ru.fenmevio.express.domain.handlers.EventHandler
import ru.fenmevio.express.domain.interactors.chat.PositionInteractor
import ru.fenmevio.express.notifications.NotificationPanelEvent

class CleanBadgeAction(
    private val first: Any,
    private val second: Any,
    private val mode: Int,
) : Action {

    override fun run() {
        when (mode) {
            0 -> {
                // The casts throw ClassCastException if the objects passed in do not match the
                // mode.
                val handler = first as EventHandler
                val cleanBadgeEvent = second as CleanBadgeEvent
                // The badge of the group chat named in the event is cleared and the result is also
                // saved to the database.
                handler.cleanBadgeInteractor.handle(
                    chatHuid = cleanBadgeEvent.payload.groupChatId,
                    cleanedAt = cleanBadgeEvent.payload.cleanedAt,
                    needSaveInDb = true,
                )
            }

            else -> {
                val interactor = first as PositionInteractor
                val event = second as ReadPositionEvent
                // Only read positions sent by the current user clear notifications; reads by other
                // users leave the panel unchanged.
                if (interactor.userStateProvider.isMyHuid(event.sender)) {
                    // Notifications in this chat inserted before the read position's time value
                    // are removed from the panel.
                    interactor.notificationsPanelEventBus.postEvent(
                        NotificationPanelEvent.RemoveNotificationsBefore(
                            chatId = event.groupChatId,
                            insertedAt = event.payload.readPositionAt.time,
                        )
                    )
                }
            }
        }
    }
}
