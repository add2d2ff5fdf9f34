package unnamed

import io.reactivex.functions.Action
import ru.fenmevio.express.data.model.websocket.voex.VrPublishedEvent
import ru.fenmevio.express.domain.handlers.EventHandler
import ru.fenmevio.express.domain.interactors.voex.room.SignalingVrPublishedMsg

class VrPublishedRoomSignal(
    val eventHandler: EventHandler,
    val event: Any?
) : Action {

    override fun run() {
        val controller = eventHandler.roomController
        // The event must be a VrPublishedEvent. Anything else throws ClassCastException inside
        // run().
        controller.accept(SignalingVrPublishedMsg(event as VrPublishedEvent))
    }
}
