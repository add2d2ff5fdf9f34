/*
 * Shows a thread in the chat list using the chat row's machinery. newInstance inflates the
 * ordinary chat row layout, and onBind lets ChatListChatVH bind the item first. It then redraws
 * the avatar, name and member-type marks from the thread's data and writes the parent chat's name.
 */
package ru.fenmevio.express.ui.components.chats.page.list_vh

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import ru.fenmevio.express.R
import ru.fenmevio.express.data.model.chat.ChatListVO
import ru.fenmevio.express.ui.components.chats.ChatsComponentIntent
import ru.fenmevio.express.ui.components.chats.page.ChatsItemDataProvider

/**
 * Thread row of the chat list: the chat row plus the name of the parent chat.
 */
class ChatListThreadItemVH(
    itemView: View,
    intentHandler: (ChatsComponentIntent.ChatsItemIntent) -> Unit,
    dataProvider: ChatsItemDataProvider,
    dragHandlesController: DragHandlesController
) : ChatListChatVH(itemView, intentHandler, dataProvider, dragHandlesController) {

    /**
     * Items that are not threads get only the parent binding. The avatar and name come from the
     * thread itself, but the member type shown is the parent chat's, so a thread is marked like
     * the chat it belongs to.
     */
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
            // The row layout must contain tv_parent_chat_name, or findViewById returns null and
            // setting the text throws.
            itemView.findViewById<TextView>(R.id.tv_parent_chat_name).text = parentChatMeta.name
            setupChatItem(this, isLastItem)
        }
    }

    companion object {
        fun newInstance(
            parent: ViewGroup,
            intentHandler: (ChatsComponentIntent.ChatsItemIntent) -> Unit,
            dataProvider: ChatsItemDataProvider,
            dragHandlesController: DragHandlesController
        ): ChatListThreadItemVH {
            return ChatListThreadItemVH(
                itemView = LayoutInflater.from(parent.context)
                    .inflate(R.layout.list_item_chat_list_chat, parent, false),
                intentHandler = intentHandler,
                dataProvider = dataProvider,
                dragHandlesController = dragHandlesController
            )
        }
    }
}
