/*
 * Shows a thread in the chat selection list. newInstance inflates the selection row layout, and
 * onBind binds through SelectChatListItemVH first. It then sets the avatar and name from the
 * thread, the member type from its parent chat, and the subtitle, selection mark and divider.
 */
package ru.fenmevio.express.ui.components.chats.page.list_vh

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.view.isVisible

import ru.fenmevio.express.R
import ru.fenmevio.express.data.model.chat.ChatListVO
import ru.fenmevio.express.ui.components.chats.ChatsComponentIntent
import ru.fenmevio.express.ui.components.chats.page.ChatsItemDataProvider

/**
 * Thread row in the selection list; the subtitle names the parent chat.
 */
class SelectThreadItemVH(
    itemView: View,
    intentHandler: (ChatsComponentIntent.ChatsItemIntent) -> Unit,
    dataProvider: ChatsItemDataProvider
) : SelectChatListItemVH(itemView, intentHandler, dataProvider) {

    override fun onBind(chatListVO: ChatListVO, isLastItem: Boolean) {
        super.onBind(chatListVO, isLastItem)
        if (chatListVO !is ChatListVO.Thread) return
        with(chatListVO) {
            setupAvatar(nameAvatarMeta, baseMeta.membersType, baseMeta.chatType, chatId)
            setupName(nameAvatarMeta)
            setupMembersType(
                parentChatMeta.chatType,
                parentChatMeta.membersType,
                parentChatMeta.isTrustedCtsUsers
            )
            // Holders are reused, so the subtitle is made visible on every bind rather than
            // relying on the layout's default.
            itemView.findViewById<TextView>(R.id.tv_subtitle).isVisible = true
            itemView.findViewById<TextView>(R.id.tv_subtitle).text = parentChatMeta.name
            // isSelected is the thread item's own flag, so the mark follows the item data on each
            // rebind.
            setSelected(isSelected)
            // Only the last row of the list shows the divider; every other row hides it.
            itemView.findViewById<View>(R.id.v_divider).isVisible = isLastItem
        }
    }

    companion object {
        fun newInstance(
            parent: ViewGroup,
            intentHandler: (ChatsComponentIntent.ChatsItemIntent) -> Unit,
            dataProvider: ChatsItemDataProvider
        ): SelectThreadItemVH {
            return SelectThreadItemVH(
                itemView = LayoutInflater.from(parent.context)
                    .inflate(R.layout.list_item_select_chat_list, parent, false),
                intentHandler = intentHandler,
                dataProvider = dataProvider
            )
        }
    }
}
