/*
 * Turns sending of local video on or off for one WebRTC peer client, with the tag choosing the
 * client type: 0 means MindPCClient and any other value means SipPCClient. Both branches follow
 * the same order: store the flag, replace the video constraints, set the send flag in the peer
 * parameters, then either attach the capturer or disable the track, and finally add an ICE-restart
 * pair to the constraints. Follow-up work goes onto each client class's shared executor instead of
 * running inline.
 */
package unnamed

import org.webrtc.MediaConstraints
import org.webrtc.SurfaceTextureHelper
import org.webrtc.VideoCapturer
import ru.fenmevio.express.utils.webrtc.MindPCClient
import ru.fenmevio.express.utils.webrtc.SipPCClient

class VideoSendToggleTask(
    private val owner: Any,
    private val enable: Boolean,
    private val capturer: VideoCapturer?,
    private val tag: Int
) : Runnable {

    override fun run() {
        when (tag) {
            0 -> {
                val mindPCClient = owner as MindPCClient
                mindPCClient.videoEnabled = enable
                // Each toggle replaces the constraints with a fresh MediaConstraints, so the
                // IceRestart pair added at the end does not pile up across calls.
                mindPCClient.videoConstraints = MediaConstraints()
                mindPCClient.pcParameters.sendVideoEnabled = enable
                if (enable) {
                    mindPCClient.videoCapturer = capturer
                    val streamIds = listOf("ARDAMS")
                    // With a null capturer, only the capturer field and the sender bitrate are
                    // updated, and no track is touched.
                    if (capturer != null) {
                        // The local track is created and added to the peer connection only once,
                        // so later enables reuse it and only attach the capturer again.
                        if (mindPCClient.localVideoTrack == null) {
                            mindPCClient.localVideoTrack = mindPCClient.createLocalVideoTrack(false)
                            mindPCClient.peerConnection?.addTrack(mindPCClient.localVideoTrack, streamIds)
                        }
                        mindPCClient.attachVideoCapturer(capturer)
                        MindPCClient.executor.execute(PeerClientDispatchRunnable(mindPCClient, 1))
                    }
                    mindPCClient.findVideoSenderAndSetMaxBitrate()
                } else {
                    // videoEnabled was set to false above, so this disables the existing track and
                    // reports false to listeners.
                    mindPCClient.localVideoTrack?.setEnabled(mindPCClient.videoEnabled)
                    mindPCClient.events.onLocalVideoTrackStatus(mindPCClient.videoEnabled)
                    val executor = MindPCClient.executor
                    executor.execute(ViewActionRunnable(mindPCClient, 2))
                    executor.execute(SwitchingRunnable(mindPCClient, 1))
                }
                mindPCClient.videoConstraints?.mandatory?.add(MediaConstraints.KeyValuePair("IceRestart", "true"))
            }

            else -> {
                val sipPCClient = owner as SipPCClient
                sipPCClient.active = enable
                sipPCClient.videoConstraints = MediaConstraints()
                sipPCClient.pcParameters.sendVideoEnabled = enable
                if (enable) {
                    sipPCClient.videoCapturer = capturer
                    val streamIds = listOf("ARDAMS")
                    if (capturer != null) {
                        // On the first enable, the capture helper, the video source adapted to the
                        // client's width, height and fps, and the track are all built before the
                        // track is added to the peer connection.
                        if (sipPCClient.videoTrack == null) {
                            sipPCClient.surfaceTextureHelper = SurfaceTextureHelper.create(
                                "CaptureThread", sipPCClient.rootEglBase.eglBaseContext
                            )
                            sipPCClient.videoSource = sipPCClient.factory.createVideoSource(false)
                            sipPCClient.videoSource?.adaptOutputFormat(sipPCClient.videoWidth, sipPCClient.videoHeight, sipPCClient.videoFps)
                            sipPCClient.videoTrack = sipPCClient.factory
                                .createVideoTrack("ARDAMSv0", sipPCClient.videoSource)
                            sipPCClient.videoTrack = sipPCClient.videoTrack
                            sipPCClient.peerConnection?.addTrack(sipPCClient.videoTrack, streamIds)
                        }
                        // The capturer is initialized on every enable and feeds the video source's
                        // observer, and the track is connected to the local renderer.
                        capturer.initialize(
                            sipPCClient.surfaceTextureHelper,
                            sipPCClient.appContext,
                            sipPCClient.videoSource?.capturerObserver
                        )
                        sipPCClient.videoTrack?.addSink(sipPCClient.localRender)
                        sipPCClient.videoTrack?.setEnabled(sipPCClient.active)
                        sipPCClient.events.onLocalVideoTrackStatus(sipPCClient.active)
                        SipPCClient.executor.execute(DeferredActionRunnable(sipPCClient, 3))
                    }
                    sipPCClient.findVideoSenderAndSetMaxBitrate()
                } else {
                    // active was just set to false, so the track is disabled and listeners receive
                    // false.
                    sipPCClient.videoTrack?.setEnabled(sipPCClient.active)
                    sipPCClient.events.onLocalVideoTrackStatus(sipPCClient.active)
                    val executor = SipPCClient.executor
                    executor.execute(ViewActionRunnable(sipPCClient, 3))
                    executor.execute(PeerClientDispatchRunnable(sipPCClient, 3))
                }
                sipPCClient.videoConstraints?.mandatory?.add(MediaConstraints.KeyValuePair("IceRestart", "true"))
            }
        }
    }
}
