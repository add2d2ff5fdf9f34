/*
 * Holds the selected chats list, diffing items by viewId for identity and by equality for content.
 * It turns on stable ids and builds SelectedChatVH rows that all share one click callback.
 */
package ru.fenmevio.express.ui.components.chats.selected_chats

import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import ru.fenmevio.express.data.model.chat.ChatListVO

class SelectedChatsRvAdapter(
    val onClickListener: (chatVO: ChatListVO) -> Unit
) : ListAdapter<ChatListVO, SelectedChatVH>(object : DiffUtil.ItemCallback<ChatListVO>() {
    override fun areItemsTheSame(oldItem: ChatListVO, newItem: ChatListVO): Boolean =
        newItem.viewId == oldItem.viewId

    override fun areContentsTheSame(oldItem: ChatListVO, newItem: ChatListVO): Boolean =
        newItem == oldItem

}) {

    init {
        // RecyclerView only allows this before the adapter has observers, so it sits in init.
        setHasStableIds(true)
    }

    // Entries are only added, never removed. Ids are handed out in first-seen order: viewIds A, B,
    // then A again give 0, 1, 0.
    private val stableIds = HashMap<Any?, Long>()

    // The id is assigned once per viewId and kept, so content changes keep the row's stable id.
    override fun getItemId(position: Int): Long {
        return stableIds.getOrPut(getItem(position).viewId) { stableIds.size.toLong() }
    }

    override fun onBindViewHolder(holder: SelectedChatVH, position: Int) {
        if (position == RecyclerView.NO_POSITION) return
        holder.onBind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SelectedChatVH =
        SelectedChatVH.create(parent, onClickListener)
}
