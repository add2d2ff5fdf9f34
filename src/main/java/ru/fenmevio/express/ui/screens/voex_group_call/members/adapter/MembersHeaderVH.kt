/*
 * Shows a section title row in the room members list: newInstance inflates the header layout for
 * the parent without attaching it, and onBind writes a HeaderVO's title into the row's text view.
 */
package ru.fenmevio.express.ui.screens.voex_group_call.members.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import ru.fenmevio.express.R
import ru.fenmevio.express.ui.screens.voex_group_call.members.RoomMembersIntent

class MembersHeaderVH(
    itemView: View,
    memberClickListener: ((item: RoomMembersIntent) -> Unit)?
) : MembersItemVH(itemView, memberClickListener) {

    override fun onBind(vo: MembersItemVO, isLastInType: Boolean) {
        // Any item that is not a HeaderVO returns early, leaving the view's text as it was.
        val vo = (vo as? MembersItemVO.HeaderVO) ?: return
        itemView.findViewById<TextView>(R.id.tv_title).text = vo.title
    }

    companion object {

        fun newInstance(
            parent: ViewGroup,
            memberClickListener: ((item: RoomMembersIntent) -> Unit)?
        ): MembersItemVH {
            val itemView =
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.list_item_room_members_header, parent, false)
            return MembersHeaderVH(itemView, memberClickListener)
        }
    }
}
