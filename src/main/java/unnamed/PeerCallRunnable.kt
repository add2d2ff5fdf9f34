/*
 * One Runnable whose action is chosen by kind, with target cast to the matching type. Kind 0 shows
 * a centered toast saying the enabled-camera limit was reached. Kind 1 applies the client's stored
 * local SDP. Any other kind switches the camera when video is enabled. A target of the wrong type
 * for its kind fails at the cast.
 */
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

    override fun run() {
        when (kind) {
            0 -> {
                val controller = target as RoomController
                val numberOfEnabledVideoString =
                    controller.context.getString(R.string.room_call_limit_of_enabled_cameras_reached)
                StyledToastUtil.showStyledToast(controller.context, numberOfEnabledVideoString, gravity = Gravity.CENTER)
            }

            1 -> {
                val client = target as MindPCClient
                // Nothing happens when peerConnection is null. Otherwise localSdp is applied with
                // sdpObserver receiving the result.
                client.peerConnection?.setLocalDescription(
                    client.sdpObserver,
                    client.localSdp
                )
            }

            else -> {
                val client = target as PeerConnectionClientMind
                // Only camera capturers can switch. Any other capturer, or none, just logs and
                // returns.
                if (client.videoCapturer is CameraVideoCapturer) {
                    if (client.videoEnabled) {
                        Log.d("PCRTCClient", "Switch camera")
                        (client.videoCapturer as CameraVideoCapturer).switchCamera(null)
                    } else {
                        // Video is off, so the switch is not attempted and an error is logged
                        // instead.
                        Log.e(
                            "PCRTCClient",
                            "Failed to switch camera. Video: " + client.videoEnabled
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
