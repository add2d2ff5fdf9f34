/*
 * Chat variant of OpenData; OpenChatVO reads chatId and chatType through safe casts.
 */
package ru.fenmevio.express.data.model.open_chats

data class OpenChatData(
    val chatId: String,
    val chatType: String
): OpenData
