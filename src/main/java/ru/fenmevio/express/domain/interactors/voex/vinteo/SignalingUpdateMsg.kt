/*
 * Msg that wraps a signaling VinteoUpdateEvent so the rxelm program can handle the update.
 */
package ru.fenmevio.express.domain.interactors.voex.vinteo

import ru.fenmevio.express.core_presentation.rxelm.program.Msg
import ru.fenmevio.express.data.model.websocket.vinteo.VinteoUpdateEvent

data class SignalingUpdateMsg(val event: VinteoUpdateEvent) : Msg()
