/*
 * Message carrying a local media track's SipPCEvent type together with whether that track is
 * enabled.
 */
package ru.fenmevio.express.domain.interactors.voex.sip

import ru.fenmevio.express.core_presentation.rxelm.program.Msg
import ru.fenmevio.express.domain.event_bus.SipPCEvent

data class PCOnLocalMediaTrackMsg(
    val type: SipPCEvent.OnLocalMediaTrack.Type,
    val enabled: Boolean
) : Msg()
