/*
 * Suspending lambda that joins a call room. It passes the command's call id and group chat id to
 * the room join interactor and returns whatever that call returns.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

import ru.fenmevio.express.domain.interactors.voex.room.RoomController
import ru.fenmevio.express.domain.interactors.voex.room.SendRoomJoinCmd

class RoomJoinCoroutine(
    val roomController: RoomController,
    val joinMsg: SendRoomJoinCmd
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? {
        return roomController.roomJoinInteractor.roomJoin(joinMsg.callId, joinMsg.groupChatId)
    }
}
