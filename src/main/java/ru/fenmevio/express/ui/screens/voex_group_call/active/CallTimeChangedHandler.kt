/*
 * Forwards every call-time change to the view model wrapped in a CallDurationEffect, so the
 * duration text is formatted when that effect is invoked.
 */
package ru.fenmevio.express.ui.screens.voex_group_call.active

import ru.fenmevio.express.domain.interactors.voex.room.RoomCallTimeChangedMsg

class CallTimeChangedHandler(
    private val model: RoomActiveViewModel
) : suspend (RoomCallTimeChangedMsg) -> Unit {
    override suspend fun invoke(message: RoomCallTimeChangedMsg) {
        model.sendEffect(CallDurationEffect(message = message))
    }
}
