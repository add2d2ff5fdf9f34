/*
 * Message for a call offer in a chat from a sender; parentChatId defaults to null.
 */
package ru.fenmevio.express.domain.interactors.voex.room

import ru.fenmevio.express.core_presentation.rxelm.program.Msg

data class SignalingCallOfferMsg(
    val chatId: String,
    val senderHuid: String,
    val parentChatId: String? = null,
) : Msg()
