package unnamed

import ru.fenmevio.express.utils.webrtc.MindPCClient

/**
 * The index picks the action: any index creates an offer.
 */
class WrappedRunnable(val receiver: Any, val index: Int) : Runnable {
    override fun run() {
        when (index) {
            else -> {
                val clientInstance = receiver as MindPCClient
                // Nothing happens when the peer connection is null.
                clientInstance.peerConnection?.createOffer(clientInstance.sdpObserver, clientInstance.videoConstraints)
            }
        }
    }
}
