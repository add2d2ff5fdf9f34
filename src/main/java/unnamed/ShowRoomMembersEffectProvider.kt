/*
 * Provider that returns the single ShowRoomMembers effect object for the room activity on every
 * call.
 */
package unnamed

import ru.fenmevio.express.ui.screens.voex_group_call.RoomActivityEffect

object ShowRoomMembersEffectProvider : Function0<RoomActivityEffect.ShowRoomMembers> {
    override fun invoke(): RoomActivityEffect.ShowRoomMembers { return RoomActivityEffect.ShowRoomMembers }
}
