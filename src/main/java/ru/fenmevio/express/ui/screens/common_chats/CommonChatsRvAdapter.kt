/*
 * Adapts a list of CommonChatsVO to CommonChatVH rows. ListAdapter diffs each submitted list
 * against the previous one with ChatItemDiffCallback, and every holder shares the one presenter
 * given here.
 */
package ru.fenmevio.express.ui.screens.common_chats

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import ru.fenmevio.express.data.model.common_chats.CommonChatsVO
import ru.fenmevio.express.ui.screens.common_chats.common_chat_item.CommonChatItemPresenter
import ru.fenmevio.express.ui.screens.common_chats.common_chat_item.CommonChatVH

class CommonChatsRvAdapter(
    val context: Context,
    private val presenter: CommonChatItemPresenter
) : ListAdapter<CommonChatsVO, CommonChatVH>(ChatItemDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommonChatVH =
        CommonChatVH.create(context, parent, presenter)

    override fun onBindViewHolder(holder: CommonChatVH, position: Int) {
        holder.bind(getItem(position))
    }

    /**
     * Rows match by chatId and are rebound only when the objects are not equal. For example, an
     * item with the same chatId but a changed field keeps its row and is redrawn.
     */
    private class ChatItemDiffCallback : DiffUtil.ItemCallback<CommonChatsVO>() {

        override fun areItemsTheSame(oldItem: CommonChatsVO, newItem: CommonChatsVO): Boolean =
            oldItem.chatId == newItem.chatId

        override fun areContentsTheSame(oldItem: CommonChatsVO, newItem: CommonChatsVO): Boolean =
            oldItem == newItem

    }
}
