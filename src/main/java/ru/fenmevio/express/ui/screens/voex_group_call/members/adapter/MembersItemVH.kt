/*
 * Base for the room members list's view holders: it keeps an optional callback that takes
 * RoomMembersIntent values, and each subclass binds its own MembersItemVO.
 */
package ru.fenmevio.express.ui.screens.voex_group_call.members.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import ru.fenmevio.express.ui.screens.voex_group_call.members.RoomMembersIntent

abstract class MembersItemVH(
    itemView: View,
    val memberClickListener: ((item: RoomMembersIntent) -> Unit)?,
) : RecyclerView.ViewHolder(itemView) {
    abstract fun onBind(vo: MembersItemVO, isLastInType: Boolean)
}
