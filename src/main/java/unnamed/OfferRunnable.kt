package unnamed

import ru.fenmevio.express.utils.webrtc.SipPCClient

/**
 * Runs on the client's executor and makes this side the initiator by creating an offer. Nothing
 * happens without a peer connection. kind only tells which call site posted it.
 */
class OfferRunnable(private val client: SipPCClient, private val kind: Int) : Runnable {
    override fun run() {
        val peerConnection = client.peerConnection ?: return
        client.isInitiator = true
        // videoConstraints carries the OfferToReceiveAudio/Video flags.
        peerConnection.createOffer(client.sdpObserver, client.videoConstraints)
    }
}
