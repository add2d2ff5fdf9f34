/*
 * Runnable that switches local video sending on or off for a peer connection client and then
 * renegotiates. It records the flag, replaces the SDP constraints and updates the connection
 * parameters. Enabling installs the capturer, adds a local track if none exists, starts the source
 * and sets the transceiver to send and receive. Disabling turns the local track off, marks the
 * transceiver inactive, stops the source and queues a further task on the client's executor. Both
 * paths end by requesting an ICE restart in a new offer.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

import org.webrtc.MediaConstraints;
import org.webrtc.MediaStreamTrack;
import org.webrtc.RtpTransceiver;
import org.webrtc.VideoCapturer;
import org.webrtc.VideoTrack;

import ru.fenmevio.express.utils.webrtc.PeerConnectionClientMind;

public final class VideoEnableTask implements Runnable {
    public final PeerConnectionClientMind peerConnectionClient;
    public final boolean enable;
    public final VideoCapturer videoCapturer;

    public VideoEnableTask(PeerConnectionClientMind peerConnectionClient, boolean enable, VideoCapturer videoCapturer) {
        this.peerConnectionClient = peerConnectionClient;
        this.enable = enable;
        this.videoCapturer = videoCapturer;
    }

    @Override
    public final void run() {
        PeerConnectionClientMind peerConnectionClient = this.peerConnectionClient;
        boolean enable = this.enable;
        VideoCapturer videoCapturer = this.videoCapturer;
        peerConnectionClient.videoEnabled = enable;
        // A fresh constraints object is built on each run before the IceRestart pair is added at
        // the end.
        peerConnectionClient.sdpMediaConstraints = new MediaConstraints();
        peerConnectionClient.peerConnectionParameters.setSendVideoEnabled(enable);
        if (enable) {
            peerConnectionClient.videoCapturer = videoCapturer;
            List<String> streamIds = Collections.singletonList("ARDAMS");
            // Without a capturer or connection, track setup is skipped, but the transceiver
            // direction, bitrate call and reconnect still run.
            if (peerConnectionClient.videoCapturer != null && peerConnectionClient.peerConnection != null) {
                // A track is created and added only once; later enables reuse it and just reattach
                // the capturer and restart the source.
                if (peerConnectionClient.localVideoTrack == null) {
                    VideoTrack localTrack = peerConnectionClient.localVideoTrack = peerConnectionClient.createVideoTrack(false);
                    peerConnectionClient.peerConnection.addTrack(localTrack, streamIds);
                }
                peerConnectionClient.attachVideoCapturer(peerConnectionClient.videoCapturer);
                peerConnectionClient.startVideoSource();
            }
            RtpTransceiver rtpTransceiver = peerConnectionClient.getVideoTransceiver();
            if (rtpTransceiver != null) {
                rtpTransceiver.setDirection(RtpTransceiver.RtpTransceiverDirection.SEND_RECV);
            }
            peerConnectionClient.findVideoSenderAndSetMaxBitrate();
        } else {
            MediaStreamTrack localTrack = peerConnectionClient.localVideoTrack;
            if (localTrack != null) {
                // videoEnabled is false on this path, so the existing track is disabled and that
                // status is reported, while the track itself is kept.
                localTrack.setEnabled(peerConnectionClient.videoEnabled);
                peerConnectionClient.events.onLocalVideoTrackStatus(peerConnectionClient.videoEnabled);
            }
            RtpTransceiver rtpTransceiver = peerConnectionClient.getVideoTransceiver();
            if (rtpTransceiver != null) {
                rtpTransceiver.setDirection(RtpTransceiver.RtpTransceiverDirection.INACTIVE);
            }
            peerConnectionClient.stopVideoSource();
            PeerConnectionClientMind.executor.execute(new WebRtcTaskRunnable2(peerConnectionClient, 4));
        }
        // IceRestart set to true asks the next offer to gather new ICE credentials.
        peerConnectionClient.sdpMediaConstraints.mandatory.add(new MediaConstraints.KeyValuePair("IceRestart", "true"));
        peerConnectionClient.reconnectOffer();
    }
}
