/*
 * Bot variant of OpenData; OpenChatVO exposes its userHuid through a safe cast.
 */
package ru.fenmevio.express.data.model.open_chats

data class OpenBotData(
    val userHuid: String
): OpenData
