/*
 * Turns socket connection events into room controller messages and manages a two-minute disconnect
 * timeout. On reconnect it cancels any pending timer. On each disconnect it starts a new timer
 * only if none is running, so repeated drops do not restart the countdown.
 */
package ru.fenmevio.express.domain.interactors.voex.room

import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import ru.fenmevio.express.core_network.ConnectionCallback

class RoomControllerConnectionCallback(
    private val roomController: RoomController,
    scope: CoroutineScope,
) : ConnectionCallback(scope) {

    override suspend fun onConnected() {
        val disconnectTimer = roomController.disconnectTimer

        disconnectTimer?.dispose()
    }

    /**
     * The controller is told about the disconnect before the timer is checked.
     */
    override suspend fun onDisconnected() {
        roomController.accept(SocketDisconnectedMsg)

        val disconnectTimer = roomController.disconnectTimer

        if (disconnectTimer == null || disconnectTimer.isDisposed) {
            roomController.scheduleTimeout(
                2,
                TimeUnit.MINUTES,
                null
            )
        }
    }

    /**
     * An update, not onConnected, is what reports the socket as connected to the controller.
     */
    override suspend fun onUpdated() {
        roomController.accept(SocketConnectedMsg)
    }
}
