/*
 * Effect factory that opens the room chat screen for its stored key.
 */
package ru.fenmevio.express.ui.screens.voex_group_call.active

class OpenRoomChatEffect(private val key: String) : () -> RoomActiveEffect {
    override fun invoke(): RoomActiveEffect {
        return RoomActiveEffect.OpenRoomChatScreen(key)
    }
}
