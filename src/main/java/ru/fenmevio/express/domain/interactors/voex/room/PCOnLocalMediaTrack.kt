/*
 * Msg describing a publisher's local media track: its RoomPCEvent type and enabled flag, plus a
 * sink and EGL render context, both of which may be null.
 */
package ru.fenmevio.express.domain.interactors.voex.room

import org.webrtc.EglBase
import ru.fenmevio.express.core_presentation.rxelm.program.Msg
import ru.fenmevio.express.domain.event_bus.RoomPCEvent

data class PCOnLocalMediaTrack(
    val publisherId: String,
    val type: RoomPCEvent.OnLocalMediaTrack.Type,
    val enabled: Boolean,
    val sink: ProxyVideoSink?,
    val renderContext: EglBase.Context?
) : Msg()
