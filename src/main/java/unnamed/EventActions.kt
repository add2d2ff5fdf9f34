package unnamed

import io.reactivex.functions.Action
import ru.fenmevio.express.analytics.CrashlyticsEventReporter
import ru.fenmevio.express.analytics.events.MessageNotHandledEvent
import ru.fenmevio.express.data.model.websocket.mind.MindSdpEvent
import ru.fenmevio.express.domain.event_bus.MessageEvent
import ru.fenmevio.express.domain.handlers.EventHandler
import ru.fenmevio.express.domain.interactors.chat.UpdateLastEventInteractor
import ru.fenmevio.express.domain.interactors.voex.mind.SignalingMindSdpMsg

/**
 * kind picks the branch. Any kind other than 0 or 1 reads owner as a Throwable. The casts on
 * event throw if its type does not match the branch.
 */
class EventActions(val owner: Any, val event: Any, val kind: Int) : Action {
    override fun run() {
        when (kind) {
            0 -> {
                val eventHandler = owner as EventHandler
                event as MindSdpEvent
                eventHandler.mindController.accept(SignalingMindSdpMsg(event))
            }
            1 -> {
                val interactor = owner as UpdateLastEventInteractor
                event as MessageEvent.HistoryReceived
                // The HistoryReceived event is posted on the message bus unchanged.
                interactor.messageEventBus.postEvent(event)
            }
            else -> {
                val error = owner as Throwable
                event as MessageNotHandledEvent
                CrashlyticsEventReporter.reportMsgNotHandled(error, event)
            }
        }
    }
}
