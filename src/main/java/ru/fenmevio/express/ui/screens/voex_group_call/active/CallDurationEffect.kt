/*
 * Builds a one-off effect that shows the call duration, passing the message's callTime through
 * TimeUtil.formatSeconds each time it is invoked.
 */
package ru.fenmevio.express.ui.screens.voex_group_call.active

import ru.fenmevio.express.domain.interactors.voex.room.RoomCallTimeChangedMsg
import ru.fenmevio.express.utils.TimeUtil

class CallDurationEffect(private val message: RoomCallTimeChangedMsg) : () -> RoomActiveEffect {
    override fun invoke(): RoomActiveEffect {
        return RoomActiveEffect.ShowCallDuration(duration = TimeUtil.formatSeconds(message.callTime))
    }
}
