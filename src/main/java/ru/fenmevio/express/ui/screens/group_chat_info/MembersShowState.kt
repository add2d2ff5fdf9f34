package ru.fenmevio.express.ui.screens.group_chat_info

/**
 * Lets one update read both the member list and the search state.
 */
interface MembersShowState : ChatCommonState {
    val chatMembersState: MembersState

    val memberSearchState: MemberSearchState

}
