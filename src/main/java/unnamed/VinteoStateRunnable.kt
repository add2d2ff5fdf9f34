/*
 * Maps a peer connection state change to the Vinteo client's events. CONNECTED, DISCONNECTED and
 * FAILED each call their own callback, and every other state is ignored.
 */
package unnamed

import org.webrtc.PeerConnection
import ru.fenmevio.express.utils.webrtc.VinteoPCClient

class VinteoStateRunnable(
    private val newState: PeerConnection.PeerConnectionState,
    private val client: VinteoPCClient,
) : Runnable {
    override fun run() {
        when (newState) {
            PeerConnection.PeerConnectionState.CONNECTED -> client.events.onConnected()
            PeerConnection.PeerConnectionState.DISCONNECTED -> client.events.onDisconnected()
            PeerConnection.PeerConnectionState.FAILED -> {
                client.events.onFailed()
            }
            else -> { }
        }
    }
}
