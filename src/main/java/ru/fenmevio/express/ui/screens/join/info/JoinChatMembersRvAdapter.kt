/*
 * Shows JoinChatMemberVO items in a RecyclerView. The fragment submits each new list, and DiffUtil
 * compares the old and new lists: items match by huid, and a match is rebound only if the data
 * class equality finds a change. Each bound row loads a circular avatar and sets the name text.
 */
package ru.fenmevio.express.ui.screens.join.info

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ru.fenmevio.express.R
import ru.fenmevio.express.core_presentation.extensions.inflate
import ru.fenmevio.express.core_presentation.utils.image.ImageLoader

class JoinChatMembersRvAdapter : ListAdapter<JoinChatMemberVO, JoinChatMembersRvAdapter.JoinChatMemberVH>(
    object : DiffUtil.ItemCallback<JoinChatMemberVO>() {
        /**
         * Rows with the same huid count as the same member, so a changed name or avatar updates
         * that row instead of removing it and inserting a new one.
         */
        override fun areItemsTheSame(
            oldItem: JoinChatMemberVO,
            newItem: JoinChatMemberVO
        ): Boolean = newItem.huid == oldItem.huid
        /**
         * Data-class equality compares all four fields, including accessoryType, which the row
         * does not display, so a change there alone still rebinds the row.
         */
        override fun areContentsTheSame(
            oldItem: JoinChatMemberVO,
            newItem: JoinChatMemberVO
        ): Boolean = newItem == oldItem
    }
) {

    init {
        // Stable ids let RecyclerView match rows across updates using getItemId below.
        setHasStableIds(true)
    }

    // The id is the hashCode of the item's huid widened to Long, so it stays fixed while other
    // fields change.
    override fun getItemId(position: Int): Long {
        return this
            .getItem(position)
            .huid
            .hashCode()
            .toLong()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): JoinChatMemberVH = JoinChatMemberVH(
        itemView = parent.inflate(
            layoutId = R.layout.list_item_join_chat_member
        )
    )

    override fun onBindViewHolder(holder: JoinChatMemberVH, position: Int) {
        // Returning here keeps getItem from being called with an invalid index.
        if (position == RecyclerView.NO_POSITION) {
            return
        }
        holder.onBind(getItem(position))
    }

    inner class JoinChatMemberVH(
        itemView: View
    ) : RecyclerView.ViewHolder(itemView) {
        fun onBind(member: JoinChatMemberVO) {
            // The fragment makes the same call for the chat header, passing chatId where this
            // passes huid.
            ImageLoader.loadCircleHashAvatar(
                itemView.findViewById<ImageView>(R.id.iv_avatar),
                member.avatar,
                member.name,
                member.huid
            )

            itemView.findViewById<TextView>(R.id.tv_name).text = member.name
        }
    }

}
