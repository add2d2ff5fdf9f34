package unnamed

import org.webrtc.IceCandidate
import ru.fenmevio.express.utils.webrtc.SipPCClient

/**
 * Runs on the client's executor. While the queue exists (until the descriptions are set) the
 * candidate waits there; afterwards it goes straight to the peer connection. Without a peer
 * connection it is dropped. kind only tells which call site posted it.
 */
class RemoteCandidateRunnable(
    private val client: SipPCClient,
    private val candidate: IceCandidate,
    private val kind: Int
) : Runnable {
    override fun run() {
        val peerConnection = client.peerConnection ?: return
        val queued = client.queuedRemoteCandidates
        if (queued != null) {
            queued.add(candidate)
        } else {
            peerConnection.addIceCandidate(candidate)
        }
    }
}
