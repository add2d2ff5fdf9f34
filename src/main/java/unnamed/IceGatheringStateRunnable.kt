package unnamed

import org.webrtc.PeerConnection

/**
 * Runs on a client's executor; reports that candidate gathering has completed.
 * client is a MindPCClient or a SipPCClient; kind only tells which one posted it.
 */
class IceGatheringStateRunnable(
    private val newState: PeerConnection.IceGatheringState,
    private val client: Any,
    private val kind: Int
) : Runnable {

    override fun run() {
        if (newState == PeerConnection.IceGatheringState.COMPLETE) {
            clientEvents(client).onIceGatheringComplete()
        }
    }
}
