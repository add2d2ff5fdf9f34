/*
 * RxJava Action in which the flag selects one of two publishes. Flag 0 forwards a published-screen
 * event to the room controller as a signaling message, and any other flag posts a data-updated
 * message event keyed by the message's group chat id and sync id. Both untyped arguments must have
 * the types that the chosen branch casts them to.
 */
package unnamed

import io.reactivex.functions.Action
import ru.fenmevio.express.data.database.models.MessageDB
import ru.fenmevio.express.data.model.websocket.voex.VrPublishedScreenEvent
import ru.fenmevio.express.domain.event_bus.MessageEvent
import ru.fenmevio.express.domain.handlers.EventHandler
import ru.fenmevio.express.domain.interactors.message.EventChangedInteractor
import ru.fenmevio.express.domain.interactors.voex.room.SignalingVrPublishedScreenMsg

class EventPublishAction(private val arg1: Any, private val arg2: Any, private val flag: Int) : Action {
    override fun run() {
        when (flag) {
            0 -> {
                (arg1 as EventHandler).roomController.accept(SignalingVrPublishedScreenMsg(arg2 as VrPublishedScreenEvent))
            }
            else -> {
                (arg1 as EventChangedInteractor).messageEventBus.postEvent(
                    MessageEvent.Updated.Data.Default(
                        (arg2 as MessageDB).groupChatId,
                        arg2.syncId
                    )
                )
            }
        }
    }
}
