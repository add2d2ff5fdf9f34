/*
 * Converts values from RxJava streams into messages for peer connection handling, with one shared
 * instance per behaviour in the companion object. The event branch turns each MindPCEvent subtype
 * into its matching PCMind message and copies the event's fields across unchanged.
 */
package unnamed

import io.reactivex.functions.Function
import ru.fenmevio.express.core_base.utils.Optional
import ru.fenmevio.express.data.repository.ActiveRoom
import ru.fenmevio.express.domain.event_bus.MindPCEvent
import ru.fenmevio.express.domain.interactors.voex.mind.PCMindOnIceFailedMsg
import ru.fenmevio.express.domain.interactors.voex.mind.PCMindOnIceGatheringCompletedMsg
import ru.fenmevio.express.domain.interactors.voex.mind.PCMindOnIceMsg
import ru.fenmevio.express.domain.interactors.voex.mind.PCMindOnLocalMediaTrack
import ru.fenmevio.express.domain.interactors.voex.mind.PCMindOnLocalSdpMsg
import ru.fenmevio.express.domain.interactors.voex.mind.PCMindOnStartStreamMsg
import ru.fenmevio.express.domain.interactors.voex.mind.PCMindOnStatusMsg
import ru.fenmevio.express.domain.interactors.voex.mind.PCMindOnStreamStatusMsg
import ru.fenmevio.express.domain.interactors.voex.room.OnActiveRoomsSyncedMsg

// kind: 0 maps an error to an empty Optional, 1 maps a MindPCEvent to its message, otherwise maps the active rooms
class MindPCEventMapper(private val kind: Int) : Function<Any, Any?> {
    override fun apply(t: Any): Any? {
        return when (kind) {
            // The input is never read, so any value, such as an error, maps to the same empty
            // result.
            0 -> Optional.empty<Any?>()
            // As an expression with no else branch, this when must cover every subtype, so a new
            // MindPCEvent subtype will not compile until it is mapped here. Any input that is not
            // a MindPCEvent throws ClassCastException.
            1 -> when (val event = t as MindPCEvent) {
                is MindPCEvent.OnLocalSdp -> PCMindOnLocalSdpMsg(event.mindPCType, event.sdp)
                is MindPCEvent.OnIceCandidate -> PCMindOnIceMsg(event.mindPCType, event.ice)
                is MindPCEvent.OnIceGatheringCompleted -> PCMindOnIceGatheringCompletedMsg(event.mindPCType)
                is MindPCEvent.OnIceFailed -> PCMindOnIceFailedMsg(event.mindPCType)
                is MindPCEvent.OnStartStream -> PCMindOnStartStreamMsg(event.mindPCType, event.remoteSink, event.renderContext, event.isAudioOn, event.isVideoOn)
                is MindPCEvent.OnStreamStatus -> PCMindOnStreamStatusMsg(event.mindPCType, event.audio, event.video)
                is MindPCEvent.OnLocalMediaTrack -> PCMindOnLocalMediaTrack(event.mindPCType, event.type, event.enabled)
                is MindPCEvent.OnPeerConnectionStatus -> PCMindOnStatusMsg(event.mindPCType, event.status)
            }
            else -> OnActiveRoomsSyncedMsg(t as Map<String, ActiveRoom>)
        }
    }

    /**
     * These instances hold no state and can be shared. Kind 2, and any other value besides 0 and
     * 1, falls to the else branch. Because of erasure, its cast only checks that the input is a
     * Map, not the key or value types.
     */
    companion object {
        val ERROR_MAPPER = MindPCEventMapper(0)
        val MIND_EVENT_MAPPER = MindPCEventMapper(1)
        val ROOMS_MAPPER = MindPCEventMapper(2)
    }
}
