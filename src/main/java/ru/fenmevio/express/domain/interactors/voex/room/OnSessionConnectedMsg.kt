/*
 * Msg carrying one VoExSession; data-class equality follows that session field.
 */
package ru.fenmevio.express.domain.interactors.voex.room

import ru.fenmevio.express.core_presentation.rxelm.program.Msg
import ru.fenmevio.express.data.model.webrtc.VoExSession

data class OnSessionConnectedMsg(val voexSession: VoExSession) : Msg()
