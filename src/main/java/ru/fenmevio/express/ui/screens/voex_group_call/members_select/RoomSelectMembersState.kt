/*
 * Immutable screen state with the chat id, its selectable members and whether the start-call
 * button is disabled; the view model replaces it by copying.
 */
package ru.fenmevio.express.ui.screens.voex_group_call.members_select

import ru.fenmevio.express.core_presentation.mvi.MviState
import ru.fenmevio.express.ui.screens.voex_group_call.members_select.adapter.SelectionMembersItemVO

data class RoomSelectMembersState(
    val chatId: String,
    val availableMembers: List<SelectionMembersItemVO> = emptyList(),
    val disableStartCallButton: Boolean = false,
) : MviState()
