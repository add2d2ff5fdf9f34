/*
 * Handles popup menu choices for one call member row. It reads the click callback from the holder,
 * maps the chosen item id to the matching member intent built from the member's huid, and passes
 * that intent on.
 */
package unnamed

import android.view.MenuItem
import android.widget.PopupMenu
import ru.fenmevio.express.R
import ru.fenmevio.express.ui.screens.voex_group_call.members.RoomMembersIntent
import ru.fenmevio.express.ui.screens.voex_group_call.members.adapter.MembersDataVH
import ru.fenmevio.express.ui.screens.voex_group_call.members.adapter.MembersItemVH
import ru.fenmevio.express.ui.screens.voex_group_call.members.adapter.MembersItemVO

class MemberMenuItemClickListener(
    private val holder: MembersDataVH,
    private val member: MembersItemVO.MemberVO
) : PopupMenu.OnMenuItemClickListener {

    override fun onMenuItemClick(item: MenuItem): Boolean {
        // The cast throws ClassCastException if holder is not a MembersItemVH. A null callback
        // turns every branch into a no-op.
        val root: ((RoomMembersIntent) -> Unit)? = (holder as MembersItemVH).memberClickListener
        // Ids not listed here fall through and send no intent.
        when (item.itemId) {
            R.id.action_delete_user -> {
                root?.invoke(RoomMembersIntent.UXMemberDeleteIntent(member.huid))
            }

            R.id.action_mute_cam -> {
                root?.invoke(RoomMembersIntent.UXMemberMuteCamIntent(member.huid))
            }

            R.id.action_mute_mic -> {
                root?.invoke(RoomMembersIntent.UXMemberMuteMicIntent(member.huid))
            }

            R.id.action_remove_admin -> {
                root?.invoke(RoomMembersIntent.UXRemoveChatAdminIntent(member.huid))
            }

            R.id.action_set_admin -> {
                root?.invoke(RoomMembersIntent.UXAddChatAdminIntent(member.huid))
            }
        }
        // This returns true even for unmatched ids, so every click is reported as consumed.
        return true
    }
}
