package unnamed

import org.webrtc.RtpReceiver
import org.webrtc.VideoTrack
import ru.fenmevio.express.utils.webrtc.SipPCClient

/**
 * Runs on the client's executor when a remote track arrives. Only a video track is enabled and
 * attached to every remote sink; audio plays without a sink. kind only tells which call site
 * posted it.
 */
class AddTrackRunnable(
    private val receiver: RtpReceiver,
    private val client: SipPCClient,
    private val kind: Int
) : Runnable {
    override fun run() {
        val track = receiver.track()
        if (track is VideoTrack) {
            track.setEnabled(true)
            client.remoteSinks?.forEach { track.addSink(it) }
        }
    }
}
