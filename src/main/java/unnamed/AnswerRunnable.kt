package unnamed

import ru.fenmevio.express.utils.webrtc.SipPCClient

/**
 * Runs on the client's executor and answers the remote offer. Nothing happens without a peer
 * connection. kind only tells which call site posted it.
 */
class AnswerRunnable(private val client: SipPCClient, private val kind: Int) : Runnable {
    override fun run() {
        val peerConnection = client.peerConnection ?: return
        client.isInitiator = false
        peerConnection.createAnswer(client.sdpObserver, client.videoConstraints)
    }
}
