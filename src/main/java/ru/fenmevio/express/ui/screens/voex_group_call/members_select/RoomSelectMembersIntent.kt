/*
 * User actions sent to the view model: toggling one member by huid, toggling all members, and
 * confirming the current selection.
 */
package ru.fenmevio.express.ui.screens.voex_group_call.members_select

import ru.fenmevio.express.core_presentation.mvi.MviIntent

sealed class RoomSelectMembersIntent : MviIntent() {
    data class OnSelectionChanged(val huid: String, val selected: Boolean): RoomSelectMembersIntent()
    data class OnAllCheckedChanged(val isChecked: Boolean): RoomSelectMembersIntent()
    object OnSelectionConfirmed: RoomSelectMembersIntent()
}
