/*
 * Groups the body, mentions and reply of a message to send; each may be null.
 */
package ru.fenmevio.express.ui.screens.chat

import ru.fenmevio.express.data.model.chat.Reply
import ru.fenmevio.express.data.model.message.Mention

data class SendMessageMeta(
    val body: String?,
    val mentions: List<Mention>?,
    val reply: Reply?
)
