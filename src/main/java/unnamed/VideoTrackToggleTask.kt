/*
 * Runnable that turns video sending on or off. Mode 0 edits a PeerConnectionClientConf directly.
 * Enabling attaches the capturer, creates and adds a local track only if none exists, starts the
 * source and sets the transceiver to SEND_RECV. Disabling disables the track, sets the transceiver
 * INACTIVE and stops the source. Both paths then renegotiate with IceRestart. Any other mode
 * delegates to VinteoPCClient.setVideoStatus.
 */
package unnamed

import java.util.Collections

import org.webrtc.MediaConstraints
import org.webrtc.RtpTransceiver
import org.webrtc.VideoCapturer

import ru.fenmevio.express.utils.webrtc.PeerConnectionClientConf
import ru.fenmevio.express.utils.webrtc.VinteoPCClient

class VideoTrackToggleTask(
    val target: Any,
    val enabled: Boolean,
    val capturer: VideoCapturer?,
    val mode: Int,
) : Runnable {
    override fun run() {
        if (mode == 0) {
            val conf = target as PeerConnectionClientConf
            conf.videoEnabled = enabled
            // A fresh MediaConstraints is created, so only the IceRestart pair added at the end
            // remains mandatory.
            conf.offerConstraints = MediaConstraints()
            conf.parameters.sendVideoEnabled = enabled
            if (enabled) {
                conf.videoCapturer = capturer
                val streamIds = Collections.singletonList("ARDAMS")
                if (conf.videoCapturer != null && conf.peerConnection != null) {
                    if (conf.localVideoTrack == null) {
                        conf.localVideoTrack = conf.createVideoTrack(false)
                        conf.peerConnection.addTrack(conf.localVideoTrack, streamIds)
                    }
                    conf.initVideoCapturer(conf.videoCapturer)
                    conf.startVideoSource()
                }
                conf.findVideoTransceiver()?.setDirection(RtpTransceiver.RtpTransceiverDirection.SEND_RECV)
                if (conf.peerConnection != null) {
                    conf.findVideoSenderAndSetMaxBitrate()
                }
            } else {
                conf.localVideoTrack?.apply {
                    // videoEnabled was already set to false above, so this disables the track and
                    // reports false.
                    setEnabled(conf.videoEnabled)
                    conf.events.onLocalVideoTrackStatus(conf.videoEnabled)
                }
                conf.findVideoTransceiver()?.setDirection(RtpTransceiver.RtpTransceiverDirection.INACTIVE)
                conf.stopVideoSource()
                PeerConnectionClientConf.executor.execute(TaskDispatcher(conf, 6))
            }
            conf.offerConstraints.mandatory.add(MediaConstraints.KeyValuePair("IceRestart", "true"))
            conf.reconnectOffer()
        } else {
            // Any nonzero mode casts target to VinteoPCClient; another type throws
            // ClassCastException.
            val client = target as VinteoPCClient
            client.setVideoStatus(enabled, capturer)
        }
    }
}
