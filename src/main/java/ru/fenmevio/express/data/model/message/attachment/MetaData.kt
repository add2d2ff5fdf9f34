/*
 * Bundles a message's optional mentions, reply and forward; any field left unset stays null.
 */
package ru.fenmevio.express.data.model.message.attachment

import ru.fenmevio.express.data.model.chat.Reply
import ru.fenmevio.express.data.model.message.Mention
import ru.fenmevio.express.data.model.websocket.requests.MessageForward

data class MetaData(
    val mentions: List<Mention>? = null,
    val reply: Reply? = null,
    val forward: MessageForward? = null
)
