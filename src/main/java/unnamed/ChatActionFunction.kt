package unnamed

import io.reactivex.Observable
import io.reactivex.functions.Function
import ru.fenmevio.express.data.database.models.ChatDB
import ru.fenmevio.express.data.model.websocket.replies.events_history.Event
import ru.fenmevio.express.domain.interactors.chat.GetEventsInteractor
import ru.fenmevio.express.domain.mappers.to_db.MapResult

/**
 * Maps one history event of [chat] to its database result with the chat's connection type. The
 * only kind in use is 1.
 */
class ChatActionFunction(
    private val interactor: GetEventsInteractor,
    private val chat: ChatDB,
    private val kind: Int
) : Function<Event, Observable<MapResult>> {
    override fun apply(t: Event): Observable<MapResult> {
        return interactor.eventsHistoryHandler.mapEvent(chat.myConnType, t)
    }
}
