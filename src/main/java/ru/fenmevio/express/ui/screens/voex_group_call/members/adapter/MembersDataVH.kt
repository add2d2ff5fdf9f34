/*
 * Binds one member row: the avatar with a placeholder generated from name and huid, the
 * connection-type icon, the name, and whether the admin, video, audio and screencast icons are
 * visible. Click handling follows adminMenuAvailable. When it is set, an action listener is
 * attached. When it is not, any held popup is dismissed and the listener is cleared, because
 * holders are reused across rows.
 */
package ru.fenmevio.express.ui.screens.voex_group_call.members.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupMenu
import kotlinx.android.synthetic.main.list_item_room_members_member.view.*
import ru.fenmevio.express.R
import ru.fenmevio.express.core_presentation.utils.image.AvatarGenerator
import ru.fenmevio.express.core_presentation.utils.image.ImageLoader
import ru.fenmevio.express.domain.interactors.resource_by_type.MembersTypeInteractor
import ru.fenmevio.express.extensions.setTaggedImageResource
import ru.fenmevio.express.ui.screens.voex_group_call.members.CallType
import ru.fenmevio.express.ui.screens.voex_group_call.members.RoomMembersIntent
import unnamed.ActionClickListener

class MembersDataVH(
    itemView: View,
    memberClickListener: ((RoomMembersIntent) -> Unit)?
) : MembersItemVH(itemView, memberClickListener) {

    /**
     * Popup held for this row, if any; it is dismissed and dropped when the bound member no longer
     * offers the admin menu.
     */
    var popupMenu: PopupMenu? = null

    override fun onBind(
        vo: MembersItemVO,
        isLastInType: Boolean
    ) {
        // Items that are not members are ignored, and the views keep their previous state.
        if (vo is MembersItemVO.MemberVO) {
            // The last member before a header or the list end hides its divider.
            itemView.v_divider.visibility = if (!isLastInType) View.VISIBLE else View.GONE

            val placeholder = AvatarGenerator.generateSmallHashCircle(itemView.context, vo.name, vo.huid)
            ImageLoader.loadCircleAvatar(itemView.iv_avatar, vo.avatarUrl, placeholder)

            itemView.iv_conn_type.setTaggedImageResource(
                MembersTypeInteractor.getConnTypeIcon(
                    userKind = vo.kind,
                    membersType = vo.connType,
                    isTrustedCtsUsers = vo.isTrustedCtsUser
                )
            )

            itemView.tv_name.text = vo.name

            // The admin badge needs both an admin member and a CONFERENCE call, so in a CALL it
            // stays hidden even for admins.
            itemView.iv_admin.visibility =
                if (vo.isAdmin && vo.callType == CallType.CONFERENCE) View.VISIBLE else View.GONE
            itemView.iv_video_on.visibility = if (vo.isVideoOn) View.VISIBLE else View.GONE
            itemView.iv_audio_on.visibility = if (vo.isAudioOn) View.VISIBLE else View.GONE
            itemView.iv_screencast_on.visibility = if (vo.isScreencast) View.VISIBLE else View.GONE

            // Both branches set or clear the listener, so a recycled holder never keeps the
            // previous member's click action.
            if (vo.adminMenuAvailable) {
                itemView.setOnClickListener(ActionClickListener(this, vo, 2))
            } else {
                popupMenu?.apply { dismiss() }
                popupMenu = null
                itemView.setOnClickListener(null)
            }
        }
    }

    companion object {

        /**
         * Inflates without attaching to the parent, because RecyclerView attaches the view itself.
         */
        fun newInstance(
            parent: ViewGroup,
            memberClickListener: ((RoomMembersIntent) -> Unit)?
        ): MembersItemVH {
            return MembersDataVH(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.list_item_room_members_member, parent, false),
                memberClickListener
            )
        }
    }
}
