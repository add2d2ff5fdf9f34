package ru.fenmevio.express.domain.interactors.chat_list

/**
 * Chats of a chat list reply merged with the stored ones. generatedAt is the server time of the
 * reply, kept so that the next chat list asks only for what changed after it; null when the
 * chats did not come from a chat list reply.
 */
data class ChatsDBBundle(val mergedChatList: MergedChatList, val generatedAt: String? = null)
