/*
 * Models the message info screen as either a loading placeholder or a loaded snapshot holding
 * chat, message, read and received states, status values and an optional background.
 */
package ru.fenmevio.express.ui.screens.message_info

import ru.fenmevio.express.data.model.message.message_info.MessageInfoStatusVO
import ru.fenmevio.express.ui.screens.chat.domain.MessageState

sealed class InfoState {
    object InProgress : InfoState()
    data class Loaded(
        val chatState: ChatState,
        val messageState: MessageState,

        val readBy: ViewTypeState?,
        val receivedBy: ViewTypeState?,
        val verifyStatus: MessageInfoStatusVO,
        val descriptionStatus: MessageInfoStatusVO?,
        val chatBackground: ChatBackground? = null
    ) : InfoState()
}
