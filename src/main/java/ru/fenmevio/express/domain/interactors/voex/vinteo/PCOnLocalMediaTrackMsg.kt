/*
 * Message reporting a local media track of the given type and whether it is enabled.
 */
package ru.fenmevio.express.domain.interactors.voex.vinteo

import ru.fenmevio.express.core_presentation.rxelm.program.Msg
import ru.fenmevio.express.domain.event_bus.VinteoPCEvent

data class PCOnLocalMediaTrackMsg(val type: VinteoPCEvent.OnLocalMediaTrack.Type, val enabled: Boolean) : Msg()
