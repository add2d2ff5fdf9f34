package unnamed

import ru.fenmevio.express.utils.webrtc.SipPCClient

/**
 * Runs on the client's executor after a local or remote description was set. The initiator
 * reports its offer once it is set locally and drains queued candidates once the answer is set.
 * The answering side reports the remote offer first, then its own answer. kind only tells which
 * call site posted it.
 */
class SdpSetRunnable(private val client: SipPCClient, private val kind: Int) : Runnable {
    override fun run() {
        val peerConnection = client.peerConnection ?: return
        if (client.isInitiator) {
            if (peerConnection.remoteDescription == null) {
                client.events.onLocalDescription(client.localSdp)
                client.findVideoSenderAndSetMaxBitrate()
            } else {
                client.drainCandidates()
            }
        } else {
            if (peerConnection.localDescription != null) {
                client.events.onLocalDescription(client.localSdp)
                client.drainCandidates()
                client.findVideoSenderAndSetMaxBitrate()
            } else {
                client.events.onRemoteDescription()
            }
        }
    }
}
