package unnamed

import ru.fenmevio.express.data.model.websocket.events.EventChangeIgnoreData
import ru.fenmevio.express.domain.interactors.message.EventChangedInteractor

suspend fun EventChangedInteractor.runRemovePinMessage(event: EventChangeIgnoreData) {
    // Forwards the event's sync ids in one call; other fields unused.
    removePinMessage(event.syncIds)
}
