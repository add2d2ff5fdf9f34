/*
 * Collects sync events from a list of chats into a map keyed by sync id. Each chat adds one entry
 * for its last event, and one for its sorting event when that differs.
 */
package unnamed

import java.util.concurrent.Callable
import ru.fenmevio.express.data.database.models.ChatDB
import ru.fenmevio.express.data.database.models.SyncEventDB

class SyncEventsCallable(private val chats: List<ChatDB>) : Callable<Map<String, SyncEventDB>> {
  override fun call(): Map<String, SyncEventDB> {
    val result = SharedCallbacks2.newLinkedMap(chats, "\$chats")
    var sortingSyncId: String?
    var lastEventSyncId: String?
    var eventsAnother: SyncEventDB?
    var anotherEvent: SyncEventDB
    for (item in chats) {
      lastEventSyncId = item.lastEventSyncId
      sortingSyncId = item.sortingSyncId
      if (lastEventSyncId != null) {
        // A missing insert time becomes Long.MAX_VALUE.
        eventsAnother = SyncEventDB(
            0,
            item.chatId,
            lastEventSyncId,
            item.lastEventInsertedAt?.time ?: Long.MAX_VALUE,
            item.myConnType
        )
        // A later chat with the same sync id replaces the earlier entry.
        result[lastEventSyncId] = eventsAnother
      }
      // Skips the sorting event when its id equals the last event's id. A chat with both ids "a"
      // gives one entry; ids "a" and "b" give two.
      if (sortingSyncId != null && sortingSyncId != item.lastEventSyncId) {
        anotherEvent = SyncEventDB(
            0,
            item.chatId,
            sortingSyncId,
            item.sortingInsertedAt?.time ?: Long.MAX_VALUE,
            item.myConnType
        )
        result[sortingSyncId] = anotherEvent
      }
    }
    return result as Map<String, SyncEventDB>
  }
}
