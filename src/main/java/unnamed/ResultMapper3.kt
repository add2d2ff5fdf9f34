/*
 * Reactive mapping function whose integer type picks one of six conversions for websocket,
 * database and REST results. The companion holds one shared instance per type, so callers can
 * reuse them instead of building new mappers.
 */
package unnamed

import io.reactivex.functions.Function

import ru.fenmevio.express.api.model.RestApiResponse
import ru.fenmevio.express.data.database.models.ChatMemberDB
import ru.fenmevio.express.data.model.websocket.replies.UnreadCountersReply
import ru.fenmevio.express.data.model.websocket.replies.events_history.EventsHistoryReply
import ru.fenmevio.express.data.model.websocket.requests.RoomJoinReply
import ru.fenmevio.express.data.model.websocket.sip.SipIncomingCallReceivedCommandReply
import ru.fenmevio.express.domain.interactors.voex.room.ReplyRoomJoinMsg
import ru.fenmevio.express.domain.interactors.voex.sip.ReplySipIncomingCallReceivedMsg

/** Stateless mapper; [type] selects which conversion [apply] performs. */
class ResultMapper3(val type: Int) : Function<Any, Any?> {

    override fun apply(value: Any): Any? {
        // Any type outside 0 to 4 unwraps a REST response into unread counters, which may be null.
        return when (type) {
            0 -> {
                val reply = value as EventsHistoryReply
                // Pairs the event list with the flag that says whether more events are available.
                reply.eventList to reply.hasMoreEvents
            }

            // Groups members by chat id. For example, members of chats A, A and B give A mapped to
            // two members and B to one, keeping input order inside each group.
            1 -> (value as List<*>).groupBy { (it as ChatMemberDB).chatId }

            // Ignores its input and always returns a new empty list.
            2 -> emptyList<Any>()

            3 -> ReplyRoomJoinMsg(value as RoomJoinReply)

            4 -> ReplySipIncomingCallReceivedMsg(value as SipIncomingCallReceivedCommandReply)

            else -> (value as RestApiResponse<*>).result as UnreadCountersReply?
        }
    }

    companion object {

        @JvmField
        val unreadCountersExtractor = ResultMapper3(5)

        @JvmField
        val sipIncomingReplyMapper = ResultMapper3(4)

        @JvmField
        val roomJoinReplyMapper = ResultMapper3(3)

        @JvmField
        val emptyListOnError = ResultMapper3(2)

        @JvmField
        val membersByChatGrouper = ResultMapper3(1)

        @JvmField
        val eventsHistoryToPair = ResultMapper3(0)

    }

}
