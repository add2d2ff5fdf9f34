/*
 * Rx Function whose code, fixed by the four shared instances in the companion, selects one of four
 * unrelated conversions on an untyped input.
 */
package unnamed

import io.reactivex.functions.Function
import ru.fenmevio.express.core_presentation.rxelm.program.Idle
import ru.fenmevio.express.data.database.models.MessageDB
import ru.fenmevio.express.data.model.chat.ChatListVO
import ru.fenmevio.express.data.model.websocket.replies.VoexCallInfoReply
import ru.fenmevio.express.domain.interactors.voex.room.OnCallAnsweredMsg
import ru.fenmevio.express.domain.mappers.to_db.MapResult

class ListMapper(private val code: Int) : Function<Any, Any> {

    override fun apply(input: Any): Any {
        when (this.code){
            // Joins the inner lists in order, for example [[a,b],[c]] becomes [a,b,c].
            0 -> return (input as List<List<Any>>).flatten()
            // Yields OnCallAnsweredMsg when the call already has an answer time, otherwise Idle.
            1 -> return if ((input as VoexCallInfoReply).voexCallInfo.callAnsweredAt != null) OnCallAnsweredMsg else Idle
            2 -> return MapResult((input as MessageDB))
            else -> {
                // sortedBy returns a new list and leaves the input list unchanged.
                return (input as List<Any?>).sortedBy { (it as ChatListVO.Contact).nameAvatarMeta.name() }
            }
        }
    }

    companion object {
        @JvmField
        val flattenMapper = ListMapper(0)
        @JvmField
        val callAnsweredMapper = ListMapper(1)
        @JvmField
        val mapResultMapper = ListMapper(2)
        @JvmField
        val sortContactsMapper = ListMapper(3)
    }
}
