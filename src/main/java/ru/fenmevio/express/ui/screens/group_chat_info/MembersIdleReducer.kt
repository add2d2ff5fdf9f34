package ru.fenmevio.express.ui.screens.group_chat_info

/** Reset member search to IDLE state. */
object MembersIdleReducer: (MembersShowState) -> MemberSearchState {
    override fun invoke(state: MembersShowState): MemberSearchState {
        // The input is ignored; every shown-members state maps to Idle.
        return MemberSearchState.Idle
    }
}
