/*
 * Runs one of two WebRTC peer-connection tasks picked by i: it either requests stats, which report
 * through an adapter around the client's events, or it creates an SDP answer.
 */
package unnamed

import android.util.Log
import ru.fenmevio.express.utils.webrtc.MindPCClient
import ru.fenmevio.express.utils.webrtc.PeerConnectionClientMind

class DeferredActionRunnable4(private val t: Any, private val i: Int) : Runnable {

    override fun run() {
        // Only kind 1 is selected by a caller (StatsTimerTask). An unlisted kind does nothing.
        when (i) {
            1 -> {
                t as MindPCClient
                // With no peer connection, no stats are requested.
                t.peerConnection?.let { pc ->
                    pc.getStats(MultiInterfaceAdapter(t.events), null)
                }
            }
            2 -> {
                t as PeerConnectionClientMind
                // The early return keeps the forced access below from running on a missing
                // connection.
                if (t.peerConnection == null) return
                Log.d("PCRTCClient", "PC create ANSWER")
                // This records that this side answers rather than offers.
                t.isInitiator = false
                t.peerConnection!!.createAnswer(t.sdpObserver, t.sdpMediaConstraints)
            }
        }
    }
}
