/*
 * Carries a RoomJoinReply websocket reply as a Msg so the rxelm program can react to it.
 */
package ru.fenmevio.express.domain.interactors.voex.room

import ru.fenmevio.express.core_presentation.rxelm.program.Msg
import ru.fenmevio.express.data.model.websocket.requests.RoomJoinReply

data class ReplyRoomJoinMsg(val roomJoinReply: RoomJoinReply) : Msg()
