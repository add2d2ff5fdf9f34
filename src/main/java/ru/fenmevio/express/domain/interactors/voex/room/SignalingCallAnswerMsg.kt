/*
 * Message carrying a call answer, with a sender huid and udid that may both be null.
 */
package ru.fenmevio.express.domain.interactors.voex.room

import ru.fenmevio.express.core_presentation.rxelm.program.Msg
import ru.fenmevio.express.data.model.websocket.voex.CallAnswer

data class SignalingCallAnswerMsg(
    val senderHuid: String?,
    val callAnswer: CallAnswer,
    val senderUdid: String?,
) : Msg()
