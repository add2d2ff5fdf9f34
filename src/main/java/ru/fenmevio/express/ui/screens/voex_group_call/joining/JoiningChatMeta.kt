/*
 * Immutable metadata of the chat being joined; only chatAvatar may be null.
 */
package ru.fenmevio.express.ui.screens.voex_group_call.joining

data class JoiningChatMeta(
    val chatId: String,
    val chatName: String,
    val chatAvatar: String?,
    val myConnType: String,
    val membersType: String,
    val membersHuids: List<String>,
    val hasTrustedCtsUsers: Boolean,
    val chatType: String,
)
