/*
 * Callable that starts RoomCallService with the controller's context; nothing happens until call()
 * runs.
 */
package ru.fenmevio.express.domain.interactors.voex.room

import java.util.concurrent.Callable
import ru.fenmevio.express.services.voex.RoomCallService

class RoomControllerStartServiceCallable(private val roomController: RoomController) : Callable<Unit> {
    override fun call() {
        RoomCallService.start(roomController.context)
    }
}
