/*
 * Wraps a MindConferenceSudoJoinReply in a Msg; as a data class, its equality and copy depend only
 * on that reply.
 */
package ru.fenmevio.express.domain.interactors.voex.mind

import ru.fenmevio.express.core_presentation.rxelm.program.Msg
import ru.fenmevio.express.data.model.websocket.mind.MindConferenceSudoJoinReply

data class ReplyMindConferenceSudoJoinMsg(
    val reply: MindConferenceSudoJoinReply
) : Msg()
