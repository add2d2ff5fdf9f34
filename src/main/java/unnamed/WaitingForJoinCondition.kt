/*
 * Provides a no-argument predicate that is true only while the controller's room call state is
 * WaitingForJoin for the same callId as the given room.
 */
package unnamed

import ru.fenmevio.express.data.repository.ActiveRoom
import ru.fenmevio.express.domain.interactors.voex.room.RoomCallState
import ru.fenmevio.express.domain.interactors.voex.room.RoomController

class WaitingForJoinCondition(
    val controller: RoomController,
    val room: ActiveRoom
) : () -> Boolean {
    override fun invoke(): Boolean {
        val roomCallState = controller.getState().roomCallState
        return roomCallState is RoomCallState.WaitingForJoin
                && roomCallState.callId == room.callId
    }
}
