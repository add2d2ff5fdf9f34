/*
 * A single RxJava Consumer that picks its action by an integer code. Code 0 passes the emitted
 * error to a loading holder's subject. Code 1 removes an updated message's sync id from the
 * attachment loader queue, and any other code updates the Mind service's foreground state.
 */
package unnamed

import io.reactivex.functions.Consumer

import ru.fenmevio.express.data.repository.attachment_loader.DefaultLoadingHolder
import ru.fenmevio.express.domain.event_bus.MessageEvent
import ru.fenmevio.express.domain.interactors.message.EventLinkAttachmentLoader
import ru.fenmevio.express.domain.interactors.voex.mind.MindJoinState
import ru.fenmevio.express.domain.interactors.voex.mind.MindStateChangedMsg
import ru.fenmevio.express.services.voex.MindService

class SwitchConsumer(private val target: Any, private val type: Int) : Consumer<Any> {
    override fun accept(t: Any?) {
        when (type) {
            0 -> (target as DefaultLoadingHolder).subject.onError(t as Throwable)
            1 -> (target as EventLinkAttachmentLoader).removeFromQueue((t as MessageEvent.Updated.Data.Updated).syncId)
            else -> with(target as MindService) {
                val msg = t as MindStateChangedMsg
                // An Idle join state stops the foreground service and removes its notification;
                // any other state refreshes the notification with the new state.
                if (msg.newState.joinState is MindJoinState.Idle) stopForeground(true)
                else updateForegroundNotification(msg.newState)
            }
        }
    }
}
