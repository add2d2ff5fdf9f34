/*
 * Maps a connection type to a delete-events call: the sync ids listed under that type in
 * syncIdsMap are sent, with the chat id, through the event sender gateway of
 * EventDeleteInteractor.
 */
package unnamed

import io.reactivex.Observable
import io.reactivex.functions.Function
import ru.fenmevio.express.data.model.websocket.requests.DeleteEventsRequest
import ru.fenmevio.express.domain.interactors.message.EventDeleteInteractor

class DeleteEventsMapper(
    private val syncIdsMap: Map<String, List<String>>,
    private val eventDeleteInteractor: EventDeleteInteractor,
    private val chatId: String
) : Function<String, Any> {
    override fun apply(connType: String): Any {
        val collection = syncIdsMap[connType]
        // A missing key or an empty id list yields an empty Observable, so no request is sent for
        // that connection type.
        return if (collection != null && collection.isNotEmpty()) {
            eventDeleteInteractor.eventSenderGateway.deleteEvents(
                connType,
                DeleteEventsRequest(chatId, collection)
            )
        } else {
            Observable.empty<Any>()
        }
    }
}
