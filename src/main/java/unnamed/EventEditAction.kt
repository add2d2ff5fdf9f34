/*
 * An Rx Action that, when run, posts an Edited update for the stored chat id and sync id on the
 * interactor's message event bus.
 */
package unnamed

import io.reactivex.functions.Action
import ru.fenmevio.express.domain.event_bus.MessageEvent
import ru.fenmevio.express.domain.interactors.message.EventEditInteractor

class EventEditAction(
    private val interactor: EventEditInteractor,
    private val chatId: String,
    private val syncId: String
) : Action {

    override fun run() {
        interactor.messageEventBus.postEvent(
            MessageEvent.Updated.Data.Edited(
                this.chatId,
                this.syncId
            )
        )
    }
}
