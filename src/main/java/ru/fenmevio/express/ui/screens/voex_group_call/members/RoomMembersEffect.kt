/*
 * One-off events the members screen reacts to, separate from rendered state.
 */
package ru.fenmevio.express.ui.screens.voex_group_call.members

import ru.fenmevio.express.core_presentation.mvi.MviEffect

sealed class RoomMembersEffect : MviEffect() {
    // Navigation
    data class OpenMembersAddScreen(
        val roomChatId: String
    ) : RoomMembersEffect()
}
