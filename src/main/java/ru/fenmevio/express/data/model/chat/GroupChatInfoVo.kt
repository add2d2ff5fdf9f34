/*
 * Immutable snapshot of a group chat's details: identity, membership, the current user's admin and
 * connection status, notification state, and group call and conference flags; changes go through
 * copy.
 */
package ru.fenmevio.express.data.model.chat

import java.util.Date
import ru.fenmevio.express.ui.views.tree_view.TreeNode

/**
 * Nothing here keeps chatMembers and chatMembersHuids in step, and both default to empty lists.
 */
data class GroupChatInfoVo(
    val chatId: String,
    val chatType: String,
    val isLeft: Boolean,
    val name: String,
    val avatar: String?,
    val description: String = "",
    val chatCreator: String?,
    val chatCreationDate: String?,
    val membersTypeIcon: Int,
    val isNotificationsEnabled: Boolean,
    val amIAdmin: Boolean,
    val chatMembers: List<TreeNode> = listOf(),
    val chatMembersHuids: List<String> = listOf(),
    val membersStatus: ChatMembersStatusVo?,
    val membersType: String,
    val myConnType: String,
    val deepestInsertedAt: Date?,
    val isTrustedCtsUsers: Boolean,
    val isGroupCallActive: Boolean,
    val isGroupCallPresent: Boolean,
    val isConferencePresent: Boolean,
    val isConferenceActive: Boolean
)
