/*
 * An RxJava mapping function whose index selects one of three conversions: grouping stack rows by
 * chat id, turning a chat row into a room-chat-updated signaling message built from its chat id
 * and left flag, or wrapping a message row in a MapResult. The untyped input is cast per branch,
 * so the wrong input type throws ClassCastException.
 */
package unnamed

import io.reactivex.functions.Function
import ru.fenmevio.express.data.database.models.MessageDB
import ru.fenmevio.express.data.database.models.StackDB
import ru.fenmevio.express.data.database.models.VoexChatDB
import ru.fenmevio.express.domain.interactors.voex.room.SignalingRoomChatUpdatedMsg
import ru.fenmevio.express.domain.mappers.to_db.MapResult

class RoomChatMapper(
    private val index: Int
) : Function<Any?, Any?> {

    override fun apply(t: Any): Any {
        return when (index) {
            0 -> {
                (t as List<StackDB>).groupBy { it.chatId }
            }
            1 -> {
                val chatDB = t as VoexChatDB
                SignalingRoomChatUpdatedMsg(chatDB.chatId, chatDB.left)
            }
            else -> {
                MapResult(t as MessageDB)
            }
        }
    }

    /**
     * One shared instance per index; any index other than 0 or 1 takes the MapResult branch.
     */
    companion object {
        val stacksByChatIdMapper = RoomChatMapper(0)

        val chatToRoomChangedMapper = RoomChatMapper(1)

        val messageToMapResultMapper = RoomChatMapper(2)
    }
}
