package unnamed

import org.webrtc.VideoCapturer
import ru.fenmevio.express.utils.webrtc.MindPCClient
import ru.fenmevio.express.utils.webrtc.SipPCClient

class PeerClientDispatchRunnable(
    private val target: Any,
    private val kind: Int
) : Runnable {

    /**
     * kind picks both the branch and the type target is cast to; a mismatched pair throws
     * ClassCastException.
     */
    override fun run() {
        when (kind) {
            1 -> {
                val it = target as MindPCClient
                // Capture starts with the client's stored size and frame rate, only when
                // audioEnabled is true and a capturer exists.
                if (it.audioEnabled) {
                    it.videoCapturer?.startCapture(
                        it.videoWidth,
                        it.videoHeight,
                        it.videoFps
                    )
                }
            }

            else -> {
                // The reference is cleared after disposal, so later code finds no capturer and
                // cannot dispose it twice.
                val it = target as SipPCClient
                it.videoCapturer?.dispose()
                it.videoCapturer = null
            }
        }
    }
}
