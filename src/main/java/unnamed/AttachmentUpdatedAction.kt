/*
 * Rx Action that, when run, posts one Updated.Data.Default message event on the interactor's
 * message bus. The event tells listeners that the attachment's group chat changed at the sync id
 * carried by the file metadata event.
 */
package unnamed

import io.reactivex.functions.Action
import ru.fenmevio.express.data.database.models.Attachment
import ru.fenmevio.express.data.model.websocket.events.EventSmartappFileMetaData
import ru.fenmevio.express.domain.event_bus.MessageEvent
import ru.fenmevio.express.domain.interactors.message.EventChangedInteractor

class AttachmentUpdatedAction(
    private val interactor: EventChangedInteractor,
    private val attachment: Attachment,
    private val eventData: EventSmartappFileMetaData
) : Action {
    override fun run() = interactor.messageEventBus.run {
        interactor.messageEventBus.postEvent(
            MessageEvent.Updated.Data.Default(
                chatId = attachment.groupChatId,
                syncId = eventData.syncId
            )
        )
    }
}
