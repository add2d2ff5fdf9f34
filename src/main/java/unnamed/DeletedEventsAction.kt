package unnamed

import io.reactivex.functions.Action
import ru.fenmevio.express.data.model.websocket.events.EventChangeIgnoreData
import ru.fenmevio.express.domain.event_bus.MessageEvent
import ru.fenmevio.express.domain.interactors.message.EventChangedInteractor

/**
 * Rx Action that announces each message removed by an ignore change as deleted and ignored, with
 * its insertedAt when the map has it.
 */
class DeletedEventsAction(
    private val ignoreData: EventChangeIgnoreData,
    private val interactor: EventChangedInteractor,
    private val insertedAtMap: Map<String, Long>
) : Action {
    override fun run() {
        ignoreData.syncIds.forEach { syncId ->
            interactor.messageEventBus.postEvent(
                MessageEvent.Deleted(
                    chatId = ignoreData.groupChatId,
                    syncId = syncId,
                    insertedAt = insertedAtMap[syncId],
                    ignored = true
                )
            )
        }
    }
}
