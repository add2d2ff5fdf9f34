/*
 * Runnable that acts on a peer client chosen by kind. Kind 1 starts video capture on a
 * MindPCClient, and any other kind disposes a SipPCClient's capturer.
 */
package unnamed

import org.webrtc.VideoCapturer
import ru.fenmevio.express.utils.webrtc.MindPCClient
import ru.fenmevio.express.utils.webrtc.SipPCClient

class PeerClientDispatchRunnable(
    private val target: Any,
    private val kind: Int
) : Runnable {

    override fun run() {
        when (kind) {
            1 -> {
                val client = target as MindPCClient
                // Capture starts at the client's configured width, height and fps, gated on
                // audioEnabled. A null capturer does nothing.
                if (client.audioEnabled) {
                    client.videoCapturer?.startCapture(
                        client.videoWidth,
                        client.videoHeight,
                        client.videoFps
                    )
                }
            }

            else -> {
                val client = target as SipPCClient
                client.videoCapturer?.dispose()
                // The reference is cleared after dispose, so later code sees no capturer rather
                // than a disposed one.
                client.videoCapturer = null
            }
        }
    }
}
