/*
 * Command value that pairs a chat id with a VrUnpublish payload object.
 */
package ru.fenmevio.express.domain.interactors.voex.room

import ru.fenmevio.express.core_presentation.rxelm.program.Cmd
import ru.fenmevio.express.data.model.websocket.voex.VrUnpublish

data class SendVrUnpublishCmd(val chatId: String, val vrUnpublish: VrUnpublish) : Cmd()
