package unnamed

import org.webrtc.PeerConnection
import ru.fenmevio.express.utils.webrtc.SipPCClient

// Shared runnable; action selects the task run on target.
class DeferredRunnable(val target: Any, val action: Int) : Runnable {
    /**
     * Every action value is taken as a SipPCClient stats request.
     */
    override fun run() {
        when (action) {
            else -> {
                val sipPCClient = target as SipPCClient
                val connection: PeerConnection? = sipPCClient.peerConnection
                // With no peer connection yet, no stats are requested.
                if (connection != null) {
                    connection.getStats(FragmentCallbackAdapter2(sipPCClient.events, 5), null)
                }
            }
        }
    }
}
