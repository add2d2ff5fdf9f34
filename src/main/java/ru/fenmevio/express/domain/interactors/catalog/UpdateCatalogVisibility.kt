/*
 * Holds a chat id together with its join and chat-list visibility flags.
 */
package ru.fenmevio.express.domain.interactors.catalog

data class UpdateCatalogVisibility(
    val chatId: String,
    val canJoin: Boolean,
    val visibleInChatList: Boolean
)
