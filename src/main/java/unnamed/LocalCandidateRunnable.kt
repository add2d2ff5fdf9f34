package unnamed

import org.webrtc.IceCandidate
import ru.fenmevio.express.utils.webrtc.SipPCClient

/**
 * Runs on the client's executor and reports a locally gathered candidate. kind only tells which
 * call site posted it.
 */
class LocalCandidateRunnable(
    private val client: SipPCClient,
    private val candidate: IceCandidate,
    private val kind: Int
) : Runnable {
    override fun run() {
        client.events.onIceCandidate(candidate)
    }
}
