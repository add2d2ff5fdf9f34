/*
 * Binds chat, contact and catalog items into a row for picking chats, where selection is shown by
 * a check mark. onBind runs the base binding, then branches on the item type. Each branch sets the
 * avatar, name and members badge through the base helpers, then the subtitle, divider and
 * selection. Any other type keeps only the base binding. The class is open and overrides
 * setSelected, so selection in this layout is shown through iv_item_selected.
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

open class SelectChatListItemVH(
    itemView: View,
    intentHandler: (ChatsComponentIntent.ChatsItemIntent) -> Unit,
    dataProvider: ChatsItemDataProvider
) : ChatListItemVH(itemView, intentHandler, dataProvider) {

    override fun onBind(chatListVO: ChatListVO, isLastItem: Boolean) {
        super.onBind(chatListVO, isLastItem)
        when (chatListVO) {
            is ChatListVO.Chat -> {
                with(chatListVO) {
                    // For chats, the type, members type, trust flag and member count all come from
                    // baseMeta.
                    setupAvatar(nameAvatarMeta, baseMeta.membersType, baseMeta.chatType, chatId)
                    setupName(nameAvatarMeta)
                    setupMembersType(
                        chatType = baseMeta.chatType, membersType = baseMeta.membersType,
                        baseMeta.isTrustedCtsUsers
                    )
                    val chatType = baseMeta.chatType
                    val membersCount = baseMeta.membersCount
                    // Only calls, channels and group chats show a member count. For membersCount 5
                    // the plural resource picks the quantity form for 5 and formats 5 into it.
                    when (chatType) {
                        "voex_call",
                        "channel",
                        "group_chat" -> {
                            itemView.findViewById<TextView>(R.id.tv_subtitle).isVisible = true
                            itemView.findViewById<TextView>(R.id.tv_subtitle).text = context
                                .resources.getQuantityString(
                                    R.plurals.chat_list_item_members_count,
                                    membersCount,
                                    membersCount
                                )
                        }
                        else -> {
                            // The text is cleared as well as hidden so a recycled row does not
                            // keep an old member count.
                            itemView.findViewById<TextView>(R.id.tv_subtitle).isVisible = false
                            itemView.findViewById<TextView>(R.id.tv_subtitle).text = ""
                        }
                    }
                    setSelected(isSelected)
                    itemView.findViewById<View>(R.id.v_divider).isVisible = isLastItem
                }
            }
            is ChatListVO.Contact -> {
                // Contacts pass connType where chats pass the members type, and huid where chats
                // pass chatId.
                setupAvatar(
                    chatListVO.nameAvatarMeta,
                    chatListVO.connType,
                    chatListVO.chatType,
                    chatListVO.huid
                )
                setupName(chatListVO.nameAvatarMeta)
                setupMembersType(
                    chatListVO.chatType,
                    chatListVO.connType,
                    chatListVO.isTrustedCtsUsers
                )
                itemView.findViewById<TextView>(R.id.tv_subtitle).isVisible = false
                itemView.findViewById<View>(R.id.v_divider).isVisible = isLastItem
                setSelected(chatListVO.isSelected)
            }
            is ChatListVO.CatalogItem -> {
                // Catalog items bind like contacts here but use chatId as the id. This layout
                // shows no description or shared-history icon.
                setupAvatar(
                    chatListVO.nameAvatarMeta,
                    chatListVO.connType,
                    chatListVO.chatType,
                    chatListVO.chatId
                )
                setupName(chatListVO.nameAvatarMeta)
                setupMembersType(
                    chatListVO.chatType,
                    chatListVO.connType,
                    chatListVO.isTrustedCtsUsers
                )
                itemView.findViewById<TextView>(R.id.tv_subtitle).isVisible = false
                itemView.findViewById<View>(R.id.v_divider).isVisible = isLastItem
                setSelected(chatListVO.isSelected)
            }
            else -> Unit
        }
    }

    /**
     * Selection here only toggles the check icon. Each bind branch calls this after its other
     * fields are set.
     */
    override fun setSelected(selected: Boolean) {
        itemView.findViewById<ImageView>(R.id.iv_item_selected).isVisible = selected
    }

    companion object {
        /**
         * Inflates list_item_select_chat_list without attaching it, leaving attachment to the
         * RecyclerView.
         */
        fun newInstance(
            parent: ViewGroup,
            intentHandler: (ChatsComponentIntent.ChatsItemIntent) -> Unit,
            dataProvider: ChatsItemDataProvider
        ): SelectChatListItemVH {
            return SelectChatListItemVH(
                itemView = LayoutInflater.from(parent.context)
                    .inflate(R.layout.list_item_select_chat_list, parent, false),
                intentHandler = intentHandler,
                dataProvider = dataProvider
            )
        }
    }
}
