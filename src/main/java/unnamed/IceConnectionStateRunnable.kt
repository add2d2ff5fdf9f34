package unnamed

import org.webrtc.PeerConnection

/**
 * Runs on a client's executor; of the ICE connection states only a failure is reported.
 * client is a MindPCClient or a SipPCClient; kind only tells which one posted it.
 */
class IceConnectionStateRunnable(
    private val newState: PeerConnection.IceConnectionState,
    private val client: Any,
    private val kind: Int
) : Runnable {

    override fun run() {
        if (newState == PeerConnection.IceConnectionState.FAILED) {
            clientEvents(client).onIceFailed()
        }
    }
}
