/*
 * Binds contact entries of the chat list into the contact row layout. After the shared base
 * binding, the avatar and members badge are set up from the contact's connection type and huid. A
 * single info line is then built from the server name and the extra info. Selection and the
 * divider are set last.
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

class ChatListContactVH(
    itemView: View,
    intentHandler: (ChatsComponentIntent.ChatsItemIntent) -> Unit,
    dataProvider: ChatsItemDataProvider
) : ChatListItemVH(itemView, intentHandler, dataProvider) {

    override fun onBind(chatListVO: ChatListVO, isLastItem: Boolean) {
        super.onBind(chatListVO, isLastItem)
        // Non-contact items stop after the base binding.
        if (chatListVO !is ChatListVO.Contact) return
        with(chatListVO) {
            setupAvatar(nameAvatarMeta, connType, chatType, huid)
            setupName(nameAvatarMeta)
            setupMembersType(chatType, connType, isTrustedCtsUsers)

            // Local copies let the when branches below use these values after their null checks.
            val serverName = ctsServerName
            val moreInfo = moreInfo

            // Examples: server "A" with info "B" gives "A, B"; server "A" with null or empty info
            // gives "A"; no server gives the info alone, or "" if that is null too.
            itemView.findViewById<TextView>(R.id.tv_more_info).text = when {
                serverName.isNullOrEmpty() -> moreInfo ?: ""
                !moreInfo.isNullOrEmpty() -> "$serverName, $moreInfo"
                else -> serverName
            }
            // Visibility is read back from the text just set, so an empty or whitespace-only
            // result hides the line.
            itemView.findViewById<TextView>(R.id.tv_more_info).isVisible =
                !itemView.findViewById<TextView>(R.id.tv_more_info).text.isBlank()

            setSelected(isSelected)
            itemView.findViewById<View>(R.id.v_divider).isVisible = !isLastItem
        }
    }

    companion object {
        fun newInstance(
            parent: ViewGroup,
            intentHandler: (ChatsComponentIntent.ChatsItemIntent) -> Unit,
            dataProvider: ChatsItemDataProvider
        ): ChatListContactVH {
            return ChatListContactVH(
                itemView = LayoutInflater.from(parent.context)
                    .inflate(R.layout.list_item_chat_list_contact, parent, false),
                intentHandler = intentHandler,
                dataProvider = dataProvider
            )
        }
    }
}
