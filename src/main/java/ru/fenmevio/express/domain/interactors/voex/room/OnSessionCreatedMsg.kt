/*
 * Msg wrapping a single VoExSession, compared and copied through that one field.
 */
package ru.fenmevio.express.domain.interactors.voex.room

import ru.fenmevio.express.core_presentation.rxelm.program.Msg
import ru.fenmevio.express.data.model.webrtc.VoExSession

data class OnSessionCreatedMsg(val voexSession: VoExSession) : Msg()
