package unnamed

import com.google.android.exoplayer2.analytics.AnalyticsCollector
import com.google.android.exoplayer2.ui.DefaultTimeBar
import ru.fenmevio.express.utils.webrtc.MindPCClient

/**
 * The index picks the action: 0 and 1 call members of the receiver, and any other index creates an
 * offer.
 */
class WrappedRunnable(val receiver: Any, val index: Int) : Runnable {
    override fun run() {
        when (index) {
            0 -> (receiver as AnalyticsCollector).g.release()
            1 -> {
                (receiver as DefaultTimeBar).h(false)
            }
            else -> {
                val clientInstance = receiver as MindPCClient
                // Nothing happens when the peer connection is null.
                clientInstance.peerConnection?.createOffer(clientInstance.sdpObserver, clientInstance.videoConstraints)
            }
        }
    }
}
