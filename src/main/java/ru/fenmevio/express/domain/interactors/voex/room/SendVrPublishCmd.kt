/*
 * Command value that pairs a chat id with a VrPublish payload object.
 */
package ru.fenmevio.express.domain.interactors.voex.room

import ru.fenmevio.express.core_presentation.rxelm.program.Cmd
import ru.fenmevio.express.data.model.websocket.voex.VrPublish

data class SendVrPublishCmd(val chatId: String, val vrPublish: VrPublish) : Cmd()
