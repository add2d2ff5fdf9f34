/*
 * When run, posts a default data-updated message event on the interactor's bus, using the
 * attachment's group chat id and the given syncId.
 */
package unnamed

import io.reactivex.functions.Action
import ru.fenmevio.express.core_base.utils.Optional
import ru.fenmevio.express.data.database.models.Attachment
import ru.fenmevio.express.domain.event_bus.MessageEvent
import ru.fenmevio.express.domain.interactors.message.EventChangedInteractor

class PostUpdatedEventAction(
    private val interactor: EventChangedInteractor,
    private val attachment: Optional<*>,
    private val syncId: String
) : Action {
    override fun run() {
        // The Optional's value is cast to Attachment, so any other type throws and no event is
        // posted.
        interactor.messageEventBus.postEvent(
            MessageEvent.Updated.Data.Default(
                (attachment.get() as Attachment).groupChatId,
                syncId
            )
        )
    }
}
