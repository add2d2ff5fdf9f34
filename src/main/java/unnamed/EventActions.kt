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
 * handler throw if its type does not match the branch.
 */
class EventActions(val owner: Any, val handler: Any, val kind: Int) : Action {
    override fun run() {
        when (kind) {
            0 -> {
                val sample = owner as EventHandler
                handler as MindSdpEvent
                sample.mindController.accept(SignalingMindSdpMsg(handler))
            }
            1 -> {
                val sample = owner as UpdateLastEventInteractor
                handler as MessageEvent.HistoryReceived
                // The HistoryReceived event is posted on the message bus unchanged.
                sample.messageEventBus.postEvent(handler)
            }
            else -> {
                val sample = owner as Throwable
                handler as MessageNotHandledEvent
                CrashlyticsEventReporter.reportMsgNotHandled(sample, handler)
            }
        }
    }
}
