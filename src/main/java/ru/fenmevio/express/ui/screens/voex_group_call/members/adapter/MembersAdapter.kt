/*
 * Shows the room members list as header and member rows in a RecyclerView and diffs each submitted
 * list item by item. Rows are matched by id and compared field by field. The same id also yields
 * the stable item ids, and the item type picks the view holder. Each bind tells the holder whether
 * its row ends a run of members, and every holder gets the same optional intent callback.
 */
package ru.fenmevio.express.ui.screens.voex_group_call.members.adapter

import android.annotation.SuppressLint
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ru.fenmevio.express.ui.screens.voex_group_call.members.RoomMembersIntent

/**
 * The listener may be null and is passed as is to every holder the adapter creates.
 */
class MembersAdapter(
    private val memberClickListener: ((RoomMembersIntent) -> Unit)?
) : ListAdapter<MembersItemVO, MembersItemVH>(
    object : DiffUtil.ItemCallback<MembersItemVO>() {

        /**
         * Identity is the id alone, so a row that keeps its id but changes type counts as the same
         * item and then fails the contents check.
         */
        override fun areItemsTheSame(
            oldItem: MembersItemVO,
            newItem: MembersItemVO
        ): Boolean {
            return newItem.id == oldItem.id
        }

        @SuppressLint("DiffUtilEquals")
        override fun areContentsTheSame(
            oldItem: MembersItemVO,
            newItem: MembersItemVO
        ): Boolean {
            // Fields are compared one by one rather than with equals, so a member field missing
            // from this chain does not cause a rebind when it alone changes.
            return when {
                newItem is MembersItemVO.MemberVO && oldItem is MembersItemVO.MemberVO -> newItem.id == oldItem.id &&
                        newItem.itemType == oldItem.itemType &&
                        newItem.huid == oldItem.huid &&
                        newItem.isVideoOn == oldItem.isVideoOn &&
                        newItem.isAudioOn == oldItem.isAudioOn &&
                        newItem.isTalking == oldItem.isTalking &&
                        newItem.isScreencast == oldItem.isScreencast &&
                        newItem.name == oldItem.name &&
                        newItem.avatarUrl == oldItem.avatarUrl &&
                        newItem.connType == oldItem.connType &&
                        newItem.kind == oldItem.kind &&
                        newItem.isTrustedCtsUser == oldItem.isTrustedCtsUser &&
                        newItem.adminMenuAvailable == oldItem.adminMenuAvailable &&
                        newItem.isAdmin == oldItem.isAdmin

                // Headers compare only id, type and title, and a pair of unlike kinds falls
                // through to false.
                newItem is MembersItemVO.HeaderVO && oldItem is MembersItemVO.HeaderVO -> newItem.id == oldItem.id &&
                        newItem.itemType == oldItem.itemType &&
                        newItem.title == oldItem.title

                else -> false
            }
        }
    }
) {

    init {
        // Stable ids come from getItemId below, so distinct items must not share an id hash code.
        setHasStableIds(true)
    }

    // The id is the hashCode of the item's id widened to Long.
    override fun getItemId(position: Int): Long {
        return getItem(position).id.hashCode().toLong()
    }

    override fun getItemViewType(position: Int): Int {
        return getItem(position).itemType
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): MembersItemVH {
        // View types come from itemType, and any value other than the two constants throws here.
        return when (viewType) {
            MembersItemVO.TYPE_MEMBER -> MembersDataVH.newInstance(parent, memberClickListener)
            MembersItemVO.TYPE_HEADER -> MembersHeaderVH.newInstance(parent, memberClickListener)
            else -> throw IllegalArgumentException("Wrong viewType $viewType")
        }
    }

    override fun onBindViewHolder(
        holder: MembersItemVH,
        position: Int
    ) {
        if (position != RecyclerView.NO_POSITION) {
            // A row counts as last in its group when the next row is not a member or
            // when there is no next row. For [header, member, member, header, member], positions 2
            // and 4 are last.
            val isLastInType = currentList.getOrNull(position + 1)?.itemType != MembersItemVO.TYPE_MEMBER
            val item = getItem(position)
            // The holder uses the flag for its divider, as MembersDataVH does.
            holder.onBind(item, isLastInType)
        }
    }
}
