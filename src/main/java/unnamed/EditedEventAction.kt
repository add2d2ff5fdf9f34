/*
 * An Rx action that, when run, posts an edited-data update for one message, identified by chat id
 * and sync id, to the interactor's message event bus.
 */
package unnamed

import io.reactivex.functions.Action
import ru.fenmevio.express.domain.event_bus.MessageEvent
import ru.fenmevio.express.domain.interactors.message.EventEditInteractor

class EditedEventAction(
    val interactor: EventEditInteractor,
    val chatId: String,
    val syncId: String
) : Action {

    override fun run() {
        interactor.messageEventBus.postEvent(MessageEvent.Updated.Data.Edited(chatId, syncId))
    }
}
