package unnamed

import android.util.Log
import java.nio.ByteBuffer
import org.webrtc.VideoCapturer
import org.webrtc.YuvConverter
import ru.fenmevio.express.utils.webrtc.MindPCClient
import ru.fenmevio.express.utils.webrtc.PeerConnectionClientConf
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
            0 -> {
                YuvConverter.a(target as ByteBuffer)
            }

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

            2 -> {
                val it = target as PeerConnectionClientConf.SdpObserverTask
                // Runs after an SDP set succeeds; which description was just set is inferred from
                // the descriptions the connection already holds.
                with(it.conf) {
                    val connection = peerConnection
                    if (connection != null) {
                        if (initiator) {
                            // For offering peer connection we first create offer and set
                            // local SDP, then after receiving answer set remote SDP.
                            if (connection.remoteDescription == null || awaitingSdp) {
                                // awaitingSdp sends one pass down the local path even when a
                                // remote description exists; it is cleared so later successes take
                                // the remote path.
                                if (awaitingSdp) {
                                    awaitingSdp = false
                                }
                                Log.d("PCRTCClient", "Local SDP set succesfully")
                                events.onLocalDescription(localSdp)

                                val params = peerConnectionParameters
                                if (params.isLocalPC) {
                                    updateAudioStatus(params.sendAudioEnabled)
                                }
                                findVideoSenderAndSetMaxBitrate()
                            } else {
                                Log.d("PCRTCClient", "Remote SDP set succesfully")
                                events.onRemoteDescription()
                                // Queued candidates are applied only once the remote description
                                // is in place.
                                drainPendingCandidates()
                            }
                        } else {
                            // For answering peer connection we set remote SDP and then
                            // create answer and set local SDP.
                            if (connection.localDescription != null) {
                                // On the answering side a local description means the answer was
                                // just set, so both descriptions exist and pending candidates can
                                // be drained.
                                Log.d("PCRTCClient", "Local SDP set succesfully")
                                events.onLocalDescription(localSdp)
                                drainPendingCandidates()

                                val params = peerConnectionParameters
                                if (params.isLocalPC) {
                                    updateAudioStatus(params.sendAudioEnabled)
                                }
                                findVideoSenderAndSetMaxBitrate()
                            } else {
                                Log.d("PCRTCClient", "Remote SDP set succesfully")
                                events.onRemoteDescription()
                            }
                        }
                    }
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
