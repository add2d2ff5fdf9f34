/*
 * Wraps one chat member so a tree view can render it with the group chat info member row layout.
 */
package ru.fenmevio.express.ui.screens.group_chat_info.data

import ru.fenmevio.express.R
import ru.fenmevio.express.data.model.chat.ChatMemberVO
import ru.fenmevio.express.ui.views.tree_view.LayoutItemType

data class ChatMemberNodeVO(val chatMemberVo: ChatMemberVO): LayoutItemType {
    override fun getLayoutId(): Int = R.layout.list_item_group_chat_info_member
}
