/*
 * Packs five RxJava mappers into one class, where an integer selector picks the transform and each
 * shared instance fixes one selector. Inputs are cast without checks, so a mismatched type throws
 * inside the stream.
 */
package unnamed

import io.reactivex.functions.Function
import ru.fenmevio.express.api.model.RestApiResponse
import ru.fenmevio.express.core_base.extensions.asOptional
import ru.fenmevio.express.data.database.models.ServerDB
import ru.fenmevio.express.data.model.phonebook.MultiProfileVo
import ru.fenmevio.express.data.model.websocket.replies.EventInfoReply

class ChatIdsExtractor(val selector: Int) : Function<Any, Any> {

    companion object {
        val optionalWrapper = ChatIdsExtractor(0)
        val listSize = ChatIdsExtractor(1)
        val profilesExtractor = ChatIdsExtractor(2)
        val membersToNodes = ChatIdsExtractor(3)
        val eventInfoExtractor = ChatIdsExtractor(4)
    }

    // The shared instances differ only in the mapping picked by selector
    override fun apply(t: Any): Any = when(selector) {
        0 -> t.asOptional()
        1 -> (t as List<*>).size
        2 -> (t as Map<*, *>).mapNotNull {
            (it.value as MultiProfileVo).get()
        }
        // If two servers share a serverId, the later one in the list wins.
        3 -> (t as List<ServerDB>).associateBy { it.serverId }
        else -> (t as RestApiResponse<*>).result as EventInfoReply
    }
}
