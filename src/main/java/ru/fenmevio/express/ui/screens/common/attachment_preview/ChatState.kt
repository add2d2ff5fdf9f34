/*
 * Chat context for the preview. Only chatId is required, and the other fields default to null.
 */
package ru.fenmevio.express.ui.screens.common.attachment_preview

import ru.fenmevio.express.data.model.chat.Reply

data class ChatState(
    val chatId: String,
    val myConnType: String? = null,
    val draftReply: Reply? = null
)
