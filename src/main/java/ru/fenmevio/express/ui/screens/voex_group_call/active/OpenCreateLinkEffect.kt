/*
 * Effect factory that opens the create-link screen, passing its key on as the chat id.
 */
package ru.fenmevio.express.ui.screens.voex_group_call.active

class OpenCreateLinkEffect(private val key: String) : () -> RoomActiveEffect {
    override fun invoke(): RoomActiveEffect {
        return RoomActiveEffect.OpenCreateLinkScreen(chatId = key)

    }
}
