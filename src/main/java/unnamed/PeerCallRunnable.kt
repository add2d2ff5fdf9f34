package unnamed

import android.util.Log
import android.view.Gravity
import org.webrtc.CameraVideoCapturer
import ru.fenmevio.express.R
import ru.fenmevio.express.core_presentation.utils.StyledToastUtil
import ru.fenmevio.express.domain.interactors.voex.room.RoomController
import ru.fenmevio.express.utils.webrtc.MindPCClient
import ru.fenmevio.express.utils.webrtc.PeerConnectionClientMind

class PeerCallRunnable(
    private val target: Any,
    private val kind: Int
) : Runnable {

    /**
     * kind picks the branch and target's expected type: 0 a RoomController, 1 a MindPCClient,
     * anything else a PeerConnectionClientMind.
     */
    override fun run() {
        when (kind) {
            0 -> {
                val it = target as RoomController
                val numberOfEnabledVideoString =
                    it.context.getString(R.string.room_call_limit_of_enabled_cameras_reached)
                StyledToastUtil.showStyledToast(it.context, numberOfEnabledVideoString, gravity = Gravity.CENTER)
            }

            1 -> {
                val it = target as MindPCClient
                // Does nothing when the peer connection is null.
                it.peerConnection?.setLocalDescription(
                    it.sdpObserver,
                    it.localSdp
                )
            }

            else -> {
                val it = target as PeerConnectionClientMind
                // Switching needs a camera capturer and enabled video; otherwise only a log line
                // is written.
                if (it.videoCapturer is CameraVideoCapturer) {
                    if (it.videoEnabled) {
                        Log.d("PCRTCClient", "Switch camera")
                        (it.videoCapturer as CameraVideoCapturer).switchCamera(null)
                    } else {
                        Log.e(
                            "PCRTCClient",
                            "Failed to switch camera. Video: " + it.videoEnabled
                        )
                    }
                } else {
                    Log.d(
                        "PCRTCClient",
                        "Will not switch camera, video caputurer is not a camera"
                    )
                }
            }
        }
    }
}
