/*
 * Message wrapping a CallTerminated payload; unlike the hangup message, this payload cannot be
 * null.
 */
package ru.fenmevio.express.domain.interactors.voex.room

import ru.fenmevio.express.core_presentation.rxelm.program.Msg
import ru.fenmevio.express.data.model.websocket.voex.CallTerminated

data class SignalingCallTerminatedMsg(
    val callTerminated: CallTerminated,
) : Msg()
