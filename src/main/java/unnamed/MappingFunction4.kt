/*
 * Groups seven RxJava mapping steps into one Function and chooses among them by kind; the
 * companion holds one shared instance for each kind from 0 to 6. Each branch casts p1 to the type
 * it expects, so passing the wrong input to an instance throws ClassCastException.
 */
package unnamed

import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.functions.Function
import java.io.File
import ru.fenmevio.express.api.model.RestApiResponse
import ru.fenmevio.express.core_base.utils.Optional
import ru.fenmevio.express.data.database.converters.StringList
import ru.fenmevio.express.data.database.models.ContactDB
import ru.fenmevio.express.data.database.models.MessageDB
import ru.fenmevio.express.data.model.websocket.replies.events_history.EventsHistoryReply

class MappingFunction4(val kind: Int) : Function<Any, Any> {
    override fun apply(p1: Any): Any {
        return when(kind) {
            0-> {
                val path = (p1 as File).path
                Optional.of(path)
            }
            1-> {
                val list = p1 as List<MessageDB>
                // Keys the map by syncId; if two messages share a syncId, the later message's
                // insertedAt is the one kept.
                list.associateBy({it.syncId}, {it.insertedAt})
            }
            // merge subscribes to all the Completables at once, while kind 4 runs them one after
            // another.
            2->Completable.merge(p1 as List<Completable>)
            3-> {
                val list = p1 as List<ContactDB>
                if (list.isNotEmpty()) {
                    // Prefers the first contact whose accessoryType is "rts" and otherwise takes
                    // the first contact in the list; an empty list gives an empty Maybe.
                    val firstPrimary = list.firstOrNull { it.accessoryType == "rts" }
                    Maybe.just(firstPrimary ?: list.first())
                } else Maybe.empty()
            }
            4->Completable.concat(p1 as List<Completable>)
            5->(p1 as StringList).strings
            else-> {
                p1 as RestApiResponse<*>
                p1.result as EventsHistoryReply
            }
        }
    }

    companion object {
        val FILE_PATH_OPTIONAL = MappingFunction4(0)
        val EVENT_TIMESTAMP_MAP = MappingFunction4(1)
        val MERGE_COMPLETABLES = MappingFunction4(2)
        val PRIMARY_CONTACT = MappingFunction4(3)
        val CONCAT_COMPLETABLES = MappingFunction4(4)
        val STRING_LIST_VALUES = MappingFunction4(5)
        val EVENTS_HISTORY_REPLY = MappingFunction4(6)
    }

}
