/*
 * Runnable whose kind selects one task on target: scheduling another Runnable for when the current
 * thread's queue is idle, building a conference peer connection, polling stats, or restarting
 * video capture. A target of the wrong type makes run throw ClassCastException.
 */
package unnamed

import android.os.Looper
import ru.fenmevio.express.utils.webrtc.PeerConnectionClientConf
import ru.fenmevio.express.utils.webrtc.PeerConnectionClientMind
import ru.fenmevio.express.utils.webrtc.VinteoPCClient

class WebRtcTaskRunnable(
        val target: Any,
        val kind: Int
) : Runnable {

    override fun run() {
        when (kind) {

            0 -> {
                // Looper.myQueue() reads the queue of the thread running this task, so this kind
                // must run on a thread with a Looper.
                Looper.myQueue().addIdleHandler(RunOnIdleHandler(target as Runnable))
            }

            1 -> {
                val pcc = target as PeerConnectionClientConf
                try {
                    // Create peer connection factory.
                    pcc.factoryCreate()
                    // The steps run in the order written: factory, then connection, then audio
                    // track. The first exception stops the remaining steps.
                    pcc.peerConnectionCreate()
                    pcc.audioTrackCreate()
                } catch (e: Exception) {
                    pcc.reportError("Failed to create peer connection: " + e.message)
                    // After the error is reported, the exception is rethrown, so the caller of run
                    // still sees the failure.
                    throw e;
                }
            }

            2 -> {
                val localTarget: PeerConnectionClientMind.StatsPollTask = target as PeerConnectionClientMind.StatsPollTask
                // The task holds a reference to its outer client, and the stats call is made on
                // that client.
                localTarget.outer.getStats();
            }

            else -> {
                val localTarget: VinteoPCClient = target as VinteoPCClient
                // Restarts capture with the client's stored size and frame rate, gated on
                // videoEnabled.
                if (localTarget.videoEnabled) {
                    localTarget.videoCapturer?.startCapture(
                            localTarget.videoWidth,
                            localTarget.videoHeight,
                            localTarget.videoFps
                    );
                }
            }
        }
    }
}
