/*
 * Immutable room controller state made of session, room and call sub-states, all Idle by default.
 */
package ru.fenmevio.express.domain.interactors.voex.room

import java.util.concurrent.TimeUnit
import ru.fenmevio.express.core_presentation.rxelm.program.State

data class RoomControllerState(
    val sessionState: SessionState = SessionState.Idle,
    val roomState: RoomState = RoomState.Idle,
    val roomCallState: RoomCallState = RoomCallState.Idle
) : State() {

    /**
     * Whole seconds since the call started, truncated; for example, a start of 1000 ms and a
     * current time of 4500 ms gives 3. The result is 0 when there is no active call or the start
     * time is 0.
     */
    fun calcDuration(): Long {
        return if (roomCallState is RoomCallState.Active) {
            val startTime = roomCallState.callStartTime
            val curTime = System.currentTimeMillis()

            TimeUnit.MILLISECONDS.toSeconds(if (startTime == 0L) 0 else curTime - startTime)
        } else {
            0
        }
    }

    /**
     * True if any one of the three sub-states has left Idle.
     */
    val isActive
        get() = roomState !is RoomState.Idle
                || roomCallState !is RoomCallState.Idle
                || sessionState !is SessionState.Idle
}
