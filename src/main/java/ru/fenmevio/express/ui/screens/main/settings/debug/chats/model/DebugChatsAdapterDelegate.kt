/*
 * Treats every list item as a chat and renders it with DebugChatVH. The only view type is 0, so
 * onCreateViewHolder ignores viewType and always builds the same holder type. onBindViewHolder
 * then casts both the holder and the item.
 */
package ru.fenmevio.express.ui.screens.main.settings.debug.chats.model

import android.content.Context
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import ru.fenmevio.express.data.model.chat.ChatListVO
import ru.fenmevio.express.domain.interactors.chat.GetChatInteractor
import ru.fenmevio.express.ui.screens.main.settings.debug.DebugAdapterDelegate
import ru.fenmevio.express.ui.screens.main.settings.debug.chats.DebugChatsNavigation

class DebugChatsAdapterDelegate(val context: Context,
                                val debugChatsNavigation: DebugChatsNavigation,
                                val getChatInteractor: GetChatInteractor) : DebugAdapterDelegate {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, items: List<*>, position: Int) {
        // Any item that is not a ChatListVO.Chat makes this cast throw ClassCastException.
        val chat = items[position] as ChatListVO.Chat
        (holder as DebugChatVH).onBind(chat, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return DebugChatVH.create(parent, context, debugChatsNavigation, getChatInteractor)
    }

    override fun getItemViewType(position: Int, items: List<*>): Int {
        // The constant 0 for every position means RecyclerView reuses all holders freely among
        // rows.
        return 0
    }

}
