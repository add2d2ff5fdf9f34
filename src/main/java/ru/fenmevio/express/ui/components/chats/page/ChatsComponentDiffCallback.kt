/*
 * Tells DiffUtil how two chat-list snapshots relate: rows are the same item when their viewIds
 * match, and unchanged only when the items are equal.
 */
package ru.fenmevio.express.ui.components.chats.page

import androidx.recyclerview.widget.DiffUtil
import ru.fenmevio.express.data.model.chat.ChatListVO

class ChatsComponentDiffCallback(
    val oldList: List<ChatListVO>,
    val newList: List<ChatListVO>
): DiffUtil.Callback() {
    override fun getOldListSize() : Int {
        return oldList.size
    }
    override fun getNewListSize() : Int {
        return newList.size
    }
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldList[oldItemPosition].viewId == newList[newItemPosition].viewId
    }
    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // Uses the item's equals, so any differing field under one viewId counts as a content
        // change.
        return oldList[oldItemPosition] == newList[newItemPosition]
    }
}
