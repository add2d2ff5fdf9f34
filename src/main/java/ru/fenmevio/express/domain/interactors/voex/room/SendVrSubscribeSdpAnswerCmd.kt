/*
 * Command value that pairs a chat id with a VrSubscribeSdpAnswer payload, and whose equality
 * covers both fields.
 */
package ru.fenmevio.express.domain.interactors.voex.room

import ru.fenmevio.express.core_presentation.rxelm.program.Cmd
import ru.fenmevio.express.data.model.websocket.voex.VrSubscribeSdpAnswer

data class SendVrSubscribeSdpAnswerCmd(val chatId: String, val vrSubscribeSdpAnswer: VrSubscribeSdpAnswer) : Cmd()
