package unnamed

import androidx.room.InvalidationTracker
import org.webrtc.PeerConnection
import ru.fenmevio.express.utils.webrtc.SipPCClient
import java.util.Arrays

// Shared runnable; action selects the task run on target.
class DeferredRunnable(val target: Any, val action: Int) : Runnable {
    /**
     * action 0 runs the tracker reset; every other value is taken as a SipPCClient stats request.
     */
    override fun run() {
        when (action) {
            0 -> {
                val invalidationTracker = target as InvalidationTracker
                // Locks the tracker first, then the observer wrapper. Keep this order wherever
                // both locks are held.
                synchronized(invalidationTracker) {
                    invalidationTracker.g = false
                    val observerWrapper = invalidationTracker.i
                    synchronized(observerWrapper) {
                        Arrays.fill(observerWrapper.b, false)
                        observerWrapper.d = true
                    }
                }
            }
            else -> {
                val sipPCClient = target as SipPCClient
                val connection: PeerConnection? = sipPCClient.peerConnection
                // With no peer connection yet, no stats are requested.
                if (connection != null) {
                    val events = sipPCClient.events
                    connection.getStats(StatsObserverDispatcher(events, 5), null)
                }
            }
        }
    }
}
