/*
 * Carries a VrPublishReply websocket reply as a Msg so the rxelm program can react to it.
 */
package ru.fenmevio.express.domain.interactors.voex.room

import ru.fenmevio.express.core_presentation.rxelm.program.Msg
import ru.fenmevio.express.data.model.websocket.voex.VrPublishReply

data class ReplyVrPublishMsg(val vrPublishReply: VrPublishReply) : Msg()
