/*
 * One-off events from the view model: hand the chosen huids to the caller, or warn that the
 * participant limit was hit.
 */
package ru.fenmevio.express.ui.screens.voex_group_call.members_select

import ru.fenmevio.express.core_presentation.mvi.MviEffect

sealed class RoomSelectMembersEffect : MviEffect() {

    data class ConfirmSelection(val huids: List<String>) : RoomSelectMembersEffect()
    object ShowParticipantsLimitExceeded : RoomSelectMembersEffect()
}
