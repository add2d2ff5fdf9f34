/*
 * Message for a call hangup; both the hangup payload and the sender udid may be null.
 */
package ru.fenmevio.express.domain.interactors.voex.room

import ru.fenmevio.express.core_presentation.rxelm.program.Msg
import ru.fenmevio.express.data.model.websocket.voex.CallHangup

data class SignalingCallHangupMsg(
    val callHangup: CallHangup?,
    val senderUdid: String?,
) : Msg()
