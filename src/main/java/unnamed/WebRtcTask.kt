/*
 * Runnable for WebRTC client work, with the branch chosen by kind. kind 0 enables a received
 * remote video track and attaches the client's remote sinks to it. Any other kind forwards an ICE
 * candidate to the SIP client's event listener.
 */
package unnamed

import org.webrtc.IceCandidate
import org.webrtc.RtpReceiver
import org.webrtc.VideoTrack
import ru.fenmevio.express.utils.webrtc.MindPCClient
import ru.fenmevio.express.utils.webrtc.SipPCClient

class WebRtcTask(
    val `object`: Any,
    val `objectBoolean`: Any?,
    val kind: Int,
) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                val rtpReceiver = `object` as RtpReceiver
                val mindPCClient = `objectBoolean` as MindPCClient

                val track = rtpReceiver.track()
                // Audio and other non-video tracks are ignored.
                if (track is VideoTrack) {
                    track.setEnabled(true)
                    // If remoteSinks is null, the track is still enabled but has no sinks
                    // attached.
                    mindPCClient.remoteSinks?.forEach { sink ->
                        track.addSink(sink)
                    }
                }
            }
            else -> {
                // The field roles differ here: the candidate is in the second field and the client
                // in the first.
                val candidate = `objectBoolean` as IceCandidate
                val sipPCClient = `object` as SipPCClient
                sipPCClient.events.onIceCandidate(candidate)
            }
        }
    }
}
