/*
 * One Rx mapping function whose behavior depends on the integer mode it was built with, and the
 * three companion instances cover modes 0, 1 and 2. Each mode casts the untyped input to the type
 * it expects, so an input of another type throws ClassCastException.
 */
package unnamed

import io.reactivex.functions.Function
import ru.fenmevio.express.core_base.utils.Optional
import ru.fenmevio.express.data.database.models.FullAttachmentDB
import ru.fenmevio.express.data.database.models.VoexChatDB
import ru.fenmevio.express.domain.interactors.chat_list.EventsLoader
import ru.fenmevio.express.domain.interactors.voex.room.SignalingChatUpdatedMsg

class ChatResultMapper2(
    private val data: Int
) : Function<Any, Any> {
    override fun apply(t: Any): Any {
        return when (data) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val list = t as List<List<EventsLoader.EventReply>>
                val arrayList = ArrayList<EventsLoader.EventReply>()
                // Keeps only the first reply of each inner list, and empty inner lists add
                // nothing, so [[a,b],[],[c]] becomes [a,c].
                for (item in list) {
                    item.firstOrNull()?.let { arrayList.add(it) }
                }
                arrayList
            }
            1 -> {
                val fullAttachmentDB = t as FullAttachmentDB
                Optional.of(fullAttachmentDB)
            }
            else -> {
                val it = t as VoexChatDB
                SignalingChatUpdatedMsg
            }
        }
    }


    companion object {
        val INSTANCE_ERROR_REPLIES = ChatResultMapper2(0)
        val INSTANCE_ATTACHMENT = ChatResultMapper2(1)
        val INSTANCE_SIGNALING = ChatResultMapper2(2)
    }
}
