package ru.fenmevio.express.data.model.open_chats

import java.util.Date

/**
 * Display item for either a chat or a bot; the runtime type of data decides which of the getters
 * below are non-null.
 */
data class OpenChatVO(
    val data: OpenData,
    val name: String,
    val icon: Int,
    val avatar: String? = null,
    val description: String? = null,
    val insertedAt: Date? = null,
    val canJoin: Boolean,
    val searchField: String
) {
    // Поля чата или бота в зависимости от типа data, иначе null
    val chatId: String? get() = (data as? OpenChatData)?.chatId
    val chatType: String? get() = (data as? OpenChatData)?.chatType
    val userHuid: String? get() = (data as? OpenBotData)?.userHuid
}
