/*
 * Message wrapping a CallNewReply so the rxelm program can handle it.
 */
package ru.fenmevio.express.domain.interactors.voex.room

import ru.fenmevio.express.core_presentation.rxelm.program.Msg
import ru.fenmevio.express.data.model.websocket.requests.CallNewReply

data class ReplyCallNewMsg(
    val callNewReply: CallNewReply,
) : Msg()
