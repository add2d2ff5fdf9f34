/*
 * Carries chat member tree nodes, their huids, and online and total counts; every field defaults
 * to empty or zero.
 */
package ru.fenmevio.express.ui.screens.group_chat_info.data

import ru.fenmevio.express.ui.views.tree_view.TreeNode

data class GroupChatMembersInfo(
    val chatMembers: List<TreeNode> = listOf(),
    val chatMembersHuids: List<String> = listOf(),
    val online: Int = 0,
    val total: Int = 0,
)
