/*
 * Singleton function that returns the huid of a member selection item's profile, typed as Any.
 */
package unnamed

import ru.fenmevio.express.ui.screens.voex_group_call.members_select.adapter.SelectionMembersItemVO

object MemberHuidSelector : (SelectionMembersItemVO) -> Any {
    override fun invoke(vo: SelectionMembersItemVO): Any {
        return vo.profile.huid
    }
}
