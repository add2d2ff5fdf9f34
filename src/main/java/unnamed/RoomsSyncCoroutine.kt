/*
 * Suspend block, usable as a coroutine body, that runs one active-rooms sync through the room
 * controller's synchronizer.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import ru.fenmevio.express.domain.interactors.voex.room.RoomController

class RoomsSyncCoroutine(
    private val roomController: RoomController
    ) : suspend CoroutineScope.() -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        roomController.activeRoomsSynchronizer.activeRoomsSync()
    }
}
