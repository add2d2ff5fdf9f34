/*
 * Command value that pairs a chat id with a VrSubscribe payload object.
 */
package ru.fenmevio.express.domain.interactors.voex.room

import ru.fenmevio.express.core_presentation.rxelm.program.Cmd
import ru.fenmevio.express.data.model.websocket.voex.VrSubscribe

data class SendVrSubscribeCmd(val chatId: String, val vrSubscribe: VrSubscribe) : Cmd()
