/*
 * Routes a click by kind. Kind 1 passes a contact phone to a corp-info view's SIP phone callback.
 * Any other kind builds and shows a popup menu for a member row in a group call. The menu hides or
 * shows its items from the member's audio, video, admin and call-type fields. Item clicks go to
 * MemberMenuItemClickListener with the same holder and member data.
 */
package unnamed

import android.view.View
import android.widget.PopupMenu
import ru.fenmevio.express.R
import ru.fenmevio.express.data.model.phonebook.contact_card.ContactPhone
import ru.fenmevio.express.extensions.findItemByResId
import ru.fenmevio.express.ui.screens.contact_card.widgets.CorpInfoView
import ru.fenmevio.express.ui.screens.voex_group_call.members.CallType
import ru.fenmevio.express.ui.screens.voex_group_call.members.adapter.MembersDataVH
import ru.fenmevio.express.ui.screens.voex_group_call.members.adapter.MembersItemVO

/**
 * Handles two click kinds selected by kind. target and arg must have the types each branch casts
 * to, or onClick throws ClassCastException. The player track-selection kind 0 was dropped: no
 * caller selects it.
 */
class ActionClickListener(
    val target: Any,
    val arg: Any,
    val kind: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (kind) {
        1 -> {
        val corpInfoView = target as CorpInfoView
        val contactPhone = arg as ContactPhone

        // The safe call makes the click a no-op when no sipPhoneClickListener is set.
        corpInfoView.sipPhoneClickListener?.invoke(contactPhone)

        }
        else -> {
        // Any kind other than 1 lands here.
        val holder = target as MembersDataVH
        val data = arg as MembersItemVO.MemberVO

        // Each click builds a new PopupMenu and replaces the one stored on the holder, so the
        // later lines and the holder work on this fresh menu.
        holder.popupMenu = PopupMenu(
        holder.itemView.context, holder.itemView,
        ).apply {
            inflate(R.menu.call_members_menu)
        }

        holder.popupMenu?.menu?.findItemByResId(R.id.action_mute_mic)?.isVisible = data.isAudioOn
        holder.popupMenu?.menu?.findItemByResId(R.id.action_mute_cam)?.isVisible = data.isVideoOn

        // Set-admin appears only in a conference, for a member who is not admin and whose kind is
        // not "guest". For example, a non-admin guest in a CONFERENCE does not see it, and no CALL
        // member sees it.
        val showSetAdminAction = data.callType == CallType.CONFERENCE && data.isAdmin.not() && data.kind != "guest"
        holder.popupMenu?.menu?.findItemByResId(R.id.action_set_admin)?.isVisible = showSetAdminAction

        val showRemoveAdminAction = data.callType == CallType.CONFERENCE && data.isAdmin
        holder.popupMenu?.menu?.findItemByResId(R.id.action_remove_admin)?.isVisible = showRemoveAdminAction

        val deleteUserAction = holder.popupMenu?.menu?.findItemByResId(R.id.action_delete_user)
        // CALL uses the room-call removal title, and every other call type uses the conference
        // title.
        val deleteUserTitle = if (data.callType == CallType.CALL) {
            holder.itemView.context.getString(R.string.room_call_remove_user_dialog_title)
        } else {
            holder.itemView.context.getString(R.string.conference_call_remove_user_dialog_title)
        }
        deleteUserAction?.setTitle(deleteUserTitle)

        holder.popupMenu?.setOnMenuItemClickListener(MemberMenuItemClickListener(holder, data))

        holder.popupMenu?.show()

        }
    }
    }
}
