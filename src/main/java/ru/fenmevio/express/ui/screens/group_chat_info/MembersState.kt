package ru.fenmevio.express.ui.screens.group_chat_info

import ru.fenmevio.express.ui.screens.group_chat_info.data.GroupChatMembersInfo
import ru.fenmevio.express.ui.views.tree_view.TreeNode

sealed class MembersState {
    object NotAvailable : MembersState()

    object Updating : MembersState()

    /**
     * membersInfo holds the full member data, while chatMembersShort holds the prepared short
     * list. That list stays empty unless it is passed in.
     */
    data class Loaded(
        val membersInfo: GroupChatMembersInfo,
        val chatMembersShort: List<TreeNode> = emptyList()
    ) : MembersState()
}
