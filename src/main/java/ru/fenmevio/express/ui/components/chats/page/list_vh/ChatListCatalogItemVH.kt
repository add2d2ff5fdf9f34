/*
 * Binds catalog entries of the chat list into the open-chat row layout. The shared ChatListItemVH
 * binding runs first for every item. Catalog fields are then filled in: avatar, name and members
 * badge through the base helpers, then the description, the shared-history icon, the selection
 * state and the divider. newInstance builds the holder by inflating the matching layout and
 * passing the intent handler and data provider to the base class.
 */
package ru.fenmevio.express.ui.components.chats.page.list_vh

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.view.isVisible

import ru.fenmevio.express.R
import ru.fenmevio.express.data.model.chat.ChatListVO
import ru.fenmevio.express.ui.components.chats.ChatsComponentIntent
import ru.fenmevio.express.ui.components.chats.page.ChatsItemDataProvider

class ChatListCatalogItemVH(
    itemView: View,
    intentHandler: (ChatsComponentIntent.ChatsItemIntent) -> Unit,
    dataProvider: ChatsItemDataProvider
) : ChatListItemVH(itemView, intentHandler, dataProvider) {

    override fun onBind(chatListVO: ChatListVO, isLastItem: Boolean) {
        super.onBind(chatListVO, isLastItem)
        // Any other item type keeps only what the base onBind set.
        if (chatListVO !is ChatListVO.CatalogItem) return
        with(chatListVO) {
            setupAvatar(nameAvatarMeta, membersType, chatType, chatId)
            setupName(nameAvatarMeta)
            setupMembersType(chatType = chatType, membersType = membersType, isTrustedCtsUsers)

            itemView.findViewById<TextView>(R.id.tv_description).text = description
            // A null, empty or whitespace-only description hides the line rather than leaving an
            // empty gap.
            itemView.findViewById<TextView>(R.id.tv_description).isVisible = !description.isNullOrBlank()
            itemView.findViewById<ImageView>(R.id.iv_shared_chat).isVisible = sharedHistory
            setSelected(isSelected)
            // The divider shows on every row except the last one.
            itemView.findViewById<View>(R.id.v_divider).isVisible = !isLastItem
        }
    }

    companion object {
        fun newInstance(
            parent: ViewGroup,
            intentHandler: (ChatsComponentIntent.ChatsItemIntent) -> Unit,
            dataProvider: ChatsItemDataProvider
        ): ChatListCatalogItemVH {
            // The view is inflated without attaching it to the parent, so the RecyclerView can
            // attach it itself.
            return ChatListCatalogItemVH(
                itemView = LayoutInflater.from(parent.context)
                    .inflate(R.layout.list_item_chat_list_open_chat, parent, false),
                intentHandler = intentHandler,
                dataProvider = dataProvider
            )
        }
    }
}
