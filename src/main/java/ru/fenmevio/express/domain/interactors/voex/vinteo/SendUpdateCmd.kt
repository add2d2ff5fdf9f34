/*
 * Cmd to send an update that carries only a new Sdp.
 */
package ru.fenmevio.express.domain.interactors.voex.vinteo

import ru.fenmevio.express.core_presentation.rxelm.program.Cmd
import ru.fenmevio.express.data.model.websocket.vinteo.Sdp

data class SendUpdateCmd(val sdp: Sdp) : Cmd()
