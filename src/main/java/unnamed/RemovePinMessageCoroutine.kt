package unnamed

import kotlinx.coroutines.CoroutineScope
import ru.fenmevio.express.data.model.websocket.events.EventChangeIgnoreData
import ru.fenmevio.express.domain.interactors.message.EventChangedInteractor

suspend fun EventChangedInteractor.runRemovePinMessage(event: EventChangeIgnoreData) {
    // Forwards the event's sync ids in one call; other fields unused.
    removePinMessage(event.syncIds)
}

/**
 * Coroutine block that marks as deleted the pins of the messages hidden by an ignore change.
 */
class RemovePinMessageCoroutine(
    private val interactor: EventChangedInteractor,
    private val ignoreData: EventChangeIgnoreData
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        interactor.runRemovePinMessage(ignoreData)
    }
}
