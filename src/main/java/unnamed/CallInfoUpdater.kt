/*
 * Rx consumer that, when chat data arrives, rebuilds the room call service's call info for the
 * still-current call. It then refreshes the call notification with the room controller's present
 * room state.
 */
package unnamed

import io.reactivex.functions.Consumer
import ru.fenmevio.express.core_base.utils.Optional
import ru.fenmevio.express.data.model.chat.ChatFullData
import ru.fenmevio.express.domain.interactors.voex.room.VoexCallType
import ru.fenmevio.express.services.voex.CallInfo
import ru.fenmevio.express.services.voex.RoomCallService

class CallInfoUpdater internal constructor(
    private val roomCallService: RoomCallService,
    private val callId: String?,
    private val callType: VoexCallType
) :
    Consumer<Any> {
    override fun accept(t: Any) {
        val optional = t as Optional<ChatFullData>
        // only the call that is still current gets its display data updated
        if (callId == null || roomCallService.callInfo?.callId != callId) return

        // A missing chat or member list gives Integer.MAX_VALUE, so the call counts as a group
        // call. For example, 2 members gives false and 3 gives true.
        val usersCount = optional.orNull?.members?.size ?: Integer.MAX_VALUE

        roomCallService.callInfo = CallInfo(
            callId = callId,
            callType = callType,
            name = optional.orNull?.name,
            isGroupCall = usersCount > 2,
        )
        roomCallService.showCallNotification(roomCallService.roomController.getState()?.roomState)
    }
}
