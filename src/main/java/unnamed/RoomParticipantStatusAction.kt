/*
 * Runs as an RxJava Action that casts the stored event data to a room participant status event and
 * passes it to the room participants interactor.
 */
package unnamed

import ru.fenmevio.express.data.model.websocket.events.RoomParticipantStatusEvent
import ru.fenmevio.express.domain.handlers.EventHandler

class RoomParticipantStatusAction(
    private val eventHandler: EventHandler,
    private val eventData: Any
) : io.reactivex.functions.Action {
    override fun run() {
        val event = eventData as RoomParticipantStatusEvent
        eventHandler.roomParticipantsInteractor.handleUpdateEvent(event)
    }
}
