/*
 * Applies a video on/off switch to a VinteoPCClient. Enabling stores the capturer and, when one
 * exists, adds a local track if the client has none, then starts capture. The max sender bitrate
 * is then set. Disabling turns off the local track, queues tasks on the shared executor and
 * reports the status through the client's events.
 */
package unnamed

import org.webrtc.MediaConstraints
import org.webrtc.VideoCapturer
import ru.fenmevio.express.utils.webrtc.VinteoPCClient

class VideoEnabledRunnable(
    private val client: VinteoPCClient,
    private val enabled: Boolean,
    private val videoCapturer: VideoCapturer?
) : Runnable {
    override fun run() {
        client.videoEnabled = enabled
        client.videoConstraints = MediaConstraints()
        client.parameters.setSendVideoEnabled(enabled)
        if (enabled) {
            client.videoCapturer = videoCapturer
            val streamLabels = listOf("ARDAMS")
            if (client.videoCapturer != null) {
                // The track is created only once, so enabling again reuses it and adds no second
                // track.
                if (client.localVideoTrack == null) {
                    client.localVideoTrack = client.createLocalVideoTrack(false)
                    val localDescription = client.peerConnection
                    if (localDescription != null) {
                        localDescription.addTrack(client.localVideoTrack, streamLabels)
                    }
                }
                client.startCapture(client.videoCapturer)
                VinteoPCClient.executor.execute(WebRtcTaskRunnable(client, 3))
            }
            client.findVideoSenderAndSetMaxBitrate()
        } else {
            val localVideoTrack = client.localVideoTrack
            if (localVideoTrack != null) {
                localVideoTrack.setEnabled(client.videoEnabled)
            }
            val executor = VinteoPCClient.executor
            executor.execute(ViewActionRunnable3(client, 6))
            executor.execute(DispatchRunnable5(client, 4))
            client.events.onLocalVideoTrackStatus(client.videoEnabled)
        }
    }
}
