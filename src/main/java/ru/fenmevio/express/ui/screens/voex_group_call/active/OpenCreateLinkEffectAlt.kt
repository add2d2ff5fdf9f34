/*
 * Builds the same OpenCreateLinkScreen effect as OpenCreateLinkEffect, with the key passed as
 * chatId.
 */
package ru.fenmevio.express.ui.screens.voex_group_call.active

class OpenCreateLinkEffectAlt(private val key: String) : () -> RoomActiveEffect {
    override fun invoke(): RoomActiveEffect {
        return RoomActiveEffect.OpenCreateLinkScreen(chatId = key)
    }
}
