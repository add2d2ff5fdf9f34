/*
 * A reducer that ignores the members display state it receives and always returns the active
 * member search state.
 */
package unnamed

import ru.fenmevio.express.ui.screens.group_chat_info.MemberSearchState
import ru.fenmevio.express.ui.screens.group_chat_info.MembersShowState

object ActiveMemberSearchReducer : (MembersShowState) -> MemberSearchState {

    override fun invoke(@Suppress("UNUSED_PARAMETER") state: MembersShowState): MemberSearchState = MemberSearchState.Active

}
