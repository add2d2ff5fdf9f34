/*
 * Turns a click on a one-to-one room call history entry into a StartCall effect of type
 * ONE_TO_ONE, with the entry's groupChatId used as chatId.
 */
package ru.fenmevio.express.ui.components.call_history

import ru.fenmevio.express.data.model.call.CallHistoryVO
import ru.fenmevio.express.domain.interactors.voex.CallStarterData

class StartOneToOneRoomCall(
    private val intent: CallHistoryIntent
) : () -> CallHistoryEffect {
    /**
     * Requires an OnCallHistoryItemClick holding a RoomCall.OneToOne, or the casts throw; if
     * opponentHuid is null, listOfNotNull leaves members empty.
     */
    override fun invoke(): CallHistoryEffect {
        return CallHistoryEffect.StartCall(
            callStarterData = CallStarterData.Room(
                chatId = (intent as CallHistoryIntent.OnCallHistoryItemClick).callHistoryVO.let { (it as CallHistoryVO.RoomCall.OneToOne).groupChatId },
                members = listOfNotNull(intent.callHistoryVO.let { (it as CallHistoryVO.RoomCall.OneToOne).opponentHuid }),
                type = CallStarterData.Room.Type.ONE_TO_ONE
            )
        )
    }
}
