/*
 * Combines three optional sources (a host chat, a conference name and a call chat) into a CallInfo
 * for the stored call id and type. As an RxJava Function3, it runs each time a combining operator
 * supplies all three values. Both the group flag and the display name are decided first by call
 * type and then by which optionals are present.
 */
package unnamed

import io.reactivex.functions.Function3
import ru.fenmevio.express.R
import ru.fenmevio.express.core_base.utils.Optional
import ru.fenmevio.express.data.model.chat.ChatFullData
import ru.fenmevio.express.domain.interactors.voex.room.VoexCallType
import ru.fenmevio.express.services.voex.CallInfo
import ru.fenmevio.express.services.voex.RoomCallService

class CallInfoBuilder(private val callType: VoexCallType, private val service: RoomCallService, private val callId: String) : Function3<Optional<*>, Optional<*>, Optional<*>, CallInfo?> {
    override fun apply(hostChat: Optional<*>, conferenceName: Optional<*>, callChat: Optional<*>): CallInfo {
        // Room calls are always group calls. For other calls the host chat decides: for example, a
        // two-member chat of any other type gives false.
        val isGroup = if (callType != VoexCallType.ROOM) {
            if (hostChat.isPresent) {
                val chat = hostChat.get() as ChatFullData
                ("group_chat" == chat.chatType ||
                    "channel" == chat.chatType ||
                    "voex_call" == chat.chatType ||
                    chat.members.size > 2)
            } else {
                // If neither chat is present, a non-room call counts as a group.
                if (!callChat.isPresent) true
                else {
                    val chat = callChat.get() as ChatFullData
                    chat.members.size > 2
                }
            }
        } else true

        // Room calls take the host chat's name, then the conference name, then a default string.
        // Other calls use the call chat's name, or null if it is absent.
        val chatName = if (callType == VoexCallType.ROOM && hostChat.isPresent) {
            (hostChat.get() as ChatFullData).name
        } else if (callType == VoexCallType.ROOM && !hostChat.isPresent) {
            if (conferenceName.isPresent) conferenceName.get() as String?
            else service.getString(R.string.create_conference_default_conf_name)
        } else {
            if (callChat.isPresent) {
                (callChat.get() as ChatFullData).name
            } else {
                null
            }
        }

        return CallInfo(
            callId,
            callType,
            chatName,
            isGroup
        )
    }
}
