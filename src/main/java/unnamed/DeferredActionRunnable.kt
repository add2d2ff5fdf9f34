/*
 * Runs a deferred step picked by opcode: it either runs a fragment's progress runnable, starts a
 * renegotiation offer, or restarts video capture. Opcode 0 has no branch of its own and goes to
 * the capture branch.
 */
package unnamed

import android.util.Log
import org.webrtc.VideoCapturer
import ru.fenmevio.express.ui.views.media_settings.CallMediaSettingsFragment
import ru.fenmevio.express.utils.webrtc.PeerConnectionClientMind
import ru.fenmevio.express.utils.webrtc.SipPCClient

class DeferredActionRunnable(
    private val target: Any,
    private val opcode: Int,
) : Runnable {
    override fun run() {
        when (opcode) {
            1 -> (target as CallMediaSettingsFragment)
                .progressDelayRunnable.run()
            2 -> {
                val client = target as PeerConnectionClientMind
                // Without a peer connection the reconnect is dropped and no flags are changed.
                if (client.peerConnection != null) {
                    Log.d("PCRTCClient", "PC reconnect OFFER")
                    // Both flags are set before createOffer is called.
                    client.isInitiator = true
                    client.isRenegotiation = true
                    client.peerConnection?.createOffer(client.sdpObserver, client.sdpMediaConstraints)
                }
            }
            else -> {
                val client = target as SipPCClient
                // Capture starts only when sending video is enabled, and a null capturer is
                // skipped.
                if (client.isSendVideoEnabled) {
                    val capturer: VideoCapturer? = client.videoCapturer
                    capturer?.startCapture(client.videoWidth, client.videoHeight, client.videoFps)
                }
            }
        }
    }
}
