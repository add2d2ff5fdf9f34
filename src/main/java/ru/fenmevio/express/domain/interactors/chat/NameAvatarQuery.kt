/*
 * Carries a chat's id, type, name, optional avatar and connection type; initials loading and the
 * parent chat default to off.
 */
package ru.fenmevio.express.domain.interactors.chat

data class NameAvatarQuery(
    val chatId: String,
    val chatType: String,
    val name: String,
    val avatar: String?,
    val myConnType: String,
    val loadAvatarInitials: Boolean = false,
    val parentChatId: String? = null
)
