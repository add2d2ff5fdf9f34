/*
 * Singleton effect factory that asks the screen to show the hangup context menu.
 */
package ru.fenmevio.express.ui.screens.voex_group_call.active

object HangupContextMenuEffect : () -> RoomActiveEffect {
    override fun invoke(): RoomActiveEffect {
        return RoomActiveEffect.ShowHangupContextMenu
    }
}
