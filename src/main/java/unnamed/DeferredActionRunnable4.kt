package unnamed

import android.util.Log
import com.airbnb.lottie.LottieTask
import com.airbnb.lottie.utils.Logger
import ru.fenmevio.express.utils.webrtc.MindPCClient
import ru.fenmevio.express.utils.webrtc.PeerConnectionClientMind
import ru.fenmevio.express.utils.webrtc.SipPCClient

class DeferredActionRunnable4(private val t: Any, private val i: Int) : Runnable {

    override fun run() {
        when (i) {
            0 -> {
                val t = t as LottieTask<Any>
                val result = t.d
                // Nothing runs while d is null.
                if (result != null) {
                    if (result.value != null) {
                        val result2 = result.value
                        // Listeners are copied under the task lock, so a listener that adds or
                        // removes listeners does not break the loop.
                        synchronized(t) {
                            val arrayList = ArrayList(t.a)
                            arrayList.forEach { it.onResult(result2) }
                        }
                    } else {
                        val result3 = result.exception
                        synchronized(t) {
                            val arrayList2 = ArrayList(t.b)
                            // With no failure listeners the exception is only logged, never
                            // thrown.
                            if (arrayList2.isEmpty()) {
                                Logger.warning("Lottie encountered an error but no failure listener was added:", result3)
                            } else {
                                arrayList2.forEach { it.onResult(result3) }
                            }
                        }
                    }
                }
            }
            1 -> {
                t as MindPCClient
                // Stats are requested only while a peer connection exists.
                t.peerConnection?.let { pc ->
                    pc.getStats(MultiInterfaceAdapter(t.events), null)
                }
            }
            2 -> {
                t as PeerConnectionClientMind
                if (t.peerConnection == null) return
                Log.d("PCRTCClient", "PC create ANSWER")
                // isOffer is cleared before createAnswer starts.
                t.isInitiator = false
                t.peerConnection!!.createAnswer(t.sdpObserver, t.sdpMediaConstraints)
            }
            else -> {
                t as SipPCClient
                if (t.peerConnection != null) {
                    val pc = t.peerConnection
                    // While closing, a remote description without a connection is handled as
                    // remote; otherwise connected is cleared and the local SDP is re-sent.
                    if (t.closing) {
                        if (pc?.remoteDescription != null && !t.connected) {
                            t.events.onRemoteDescription()
                            t.drainCandidates()
                        } else {
                            t.connected = false
                            t.events.onLocalDescription(t.localSdp)
                            t.findVideoSenderAndSetMaxBitrate()
                        }
                    } else if (pc?.localDescription != null) {
                        t.events.onLocalDescription(t.localSdp)
                        t.drainCandidates()
                        t.findVideoSenderAndSetMaxBitrate()
                    } else {
                        t.events.onRemoteDescription()
                    }
                }
            }
        }
    }
}
