/*
 * An RxJava Function with two mappings chosen by tag, exposed as the two companion instances. Tag
 * 0 turns a ProfileVo into an RtsProfileVo that carries its rtsName and avatar. Any other tag
 * turns a SipPCEvent into the matching PC message. Inputs are cast without a check, so each
 * instance must match its stream's element type.
 */
package unnamed

import io.reactivex.functions.Function
import ru.fenmevio.express.data.model.phonebook.ProfileVo
import ru.fenmevio.express.domain.event_bus.SipPCEvent
import ru.fenmevio.express.domain.interactors.voex.sip.PCOnIceFailedMsg
import ru.fenmevio.express.domain.interactors.voex.sip.PCOnIceGatheringCompletedMsg
import ru.fenmevio.express.domain.interactors.voex.sip.PCOnIceMsg
import ru.fenmevio.express.domain.interactors.voex.sip.PCOnLocalMediaTrackMsg
import ru.fenmevio.express.domain.interactors.voex.sip.PCOnLocalSdpMsg
import ru.fenmevio.express.domain.interactors.voex.sip.PCOnStartStreamMsg
import ru.fenmevio.express.domain.interactors.voex.sip.PCOnStatusMsg
import ru.fenmevio.express.domain.interactors.voex.sip.PCOnStreamStatusMsg
import ru.fenmevio.express.feature_user_profile.model.RtsProfileVo

class ProfileMapFunction(val tag: Int) : Function<Any, Any> {
  override fun apply(value: Any): Any {
    return when (tag) {
      0 -> {
        with(value as ProfileVo) {
          RtsProfileVo(
            name = rtsName,
            avatar = avatar,
          )
        }
      }
      else -> {
        // Events without a payload, such as ICE gathering completed and ICE failed, map to shared
        // message objects. The other events copy their fields across.
        with(value as SipPCEvent) {
          // This when is used as the result value and has no else branch, so it must cover every
          // SipPCEvent subtype. A new subtype needs a branch here before the code compiles.
          when (this) {
            is SipPCEvent.OnLocalSdp -> PCOnLocalSdpMsg(this.sdp)
            is SipPCEvent.OnIceCandidate -> PCOnIceMsg(this.ice)
            is SipPCEvent.OnIceGatheringCompleted -> PCOnIceGatheringCompletedMsg
            is SipPCEvent.OnIceFailed -> PCOnIceFailedMsg
            is SipPCEvent.OnStartStream -> PCOnStartStreamMsg(
              remoteSink = this.remoteSink,
              renderContext = this.renderContext,
              isAudioOn = isAudioOn,
              isVideoOn = isVideoOn
            )
            is SipPCEvent.OnStreamStatus -> PCOnStreamStatusMsg(
              audio = audio,
              video = video
            )
            is SipPCEvent.OnLocalMediaTrack -> PCOnLocalMediaTrackMsg(
              type,
              enabled
            )
            is SipPCEvent.OnPeerConnectionStatus -> PCOnStatusMsg(status = this.status)
          }
        }
      }
    }
  }

  companion object {
    val ProfileToRtsMapper = ProfileMapFunction(0)
    val SipEventMapper = ProfileMapFunction(1)
  }
}
