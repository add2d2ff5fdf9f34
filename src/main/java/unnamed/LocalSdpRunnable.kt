package unnamed

import ru.fenmevio.express.utils.webrtc.SipPCClient

/**
 * Runs on the client's executor and applies the rewritten local SDP that onCreateSuccess stored.
 * kind only tells which call site posted it.
 */
class LocalSdpRunnable(private val client: SipPCClient, private val kind: Int) : Runnable {
    override fun run() {
        client.peerConnection?.setLocalDescription(client.sdpObserver, client.localSdp)
    }
}
