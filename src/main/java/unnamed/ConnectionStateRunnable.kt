package unnamed

import org.webrtc.PeerConnection
import ru.fenmevio.express.utils.webrtc.MindPCClient
import ru.fenmevio.express.utils.webrtc.PCEvents
import ru.fenmevio.express.utils.webrtc.SipPCClient

/**
 * Runs on a client's executor and reports a new peer connection state to that client's events.
 * client is a MindPCClient or a SipPCClient; kind only tells which one posted it.
 */
class ConnectionStateRunnable(
    private val newState: PeerConnection.PeerConnectionState,
    private val client: Any,
    private val kind: Int
) : Runnable {

    override fun run() {
        val events: PCEvents = clientEvents(client)
        when (newState) {
            PeerConnection.PeerConnectionState.CONNECTED -> events.onConnected()
            PeerConnection.PeerConnectionState.DISCONNECTED -> events.onDisconnected()
            PeerConnection.PeerConnectionState.FAILED -> events.onFailed()
            else -> Unit
        }
    }
}

/**
 * The events of a MindPCClient or a SipPCClient; any other client throws ClassCastException.
 */
internal fun clientEvents(client: Any): PCEvents = when (client) {
    is MindPCClient -> client.events
    else -> (client as SipPCClient).events
}
