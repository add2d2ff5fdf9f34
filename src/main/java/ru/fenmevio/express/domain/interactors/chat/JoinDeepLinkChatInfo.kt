/*
 * Holds the chat details tied to a join deep link, including its member pairs.
 */
package ru.fenmevio.express.domain.interactors.chat

data class JoinDeepLinkChatInfo(
    val name: String,
    val avatar: String?,
    val chatId: String,
    val membersType: String,
    val members: List<Pair<String, String>>,
    val isTrustedCtsUsers: Boolean
)
