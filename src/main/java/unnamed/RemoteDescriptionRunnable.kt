package unnamed

import org.webrtc.SessionDescription
import ru.fenmevio.express.utils.webrtc.SipPCClient

/**
 * Runs on the client's executor and applies the remote SDP, rewritten the same way as the local
 * one: ISAC first when preferred, the video codec first, and the opus start bitrate when one is
 * set. The SDP type is kept. kind only tells which call site posted it.
 */
class RemoteDescriptionRunnable(
    private val client: SipPCClient,
    private val sdp: SessionDescription,
    private val kind: Int
) : Runnable {
    override fun run() {
        val peerConnection = client.peerConnection ?: return
        var sdpDescription = sdp.description
        if (client.preferIsac) {
            sdpDescription = SipPCClient.preferCodec(sdpDescription, SipPCClient.AUDIO_CODEC_ISAC, true)
        }
        sdpDescription = SipPCClient.preferCodec(
            sdpDescription,
            SipPCClient.getSdpVideoCodecName(client.pcParameters.videoCodec),
            false
        )
        if (client.pcParameters.audioStartBitrate > 0) {
            sdpDescription = SipPCClient.setStartBitrate(
                SipPCClient.AUDIO_CODEC_OPUS,
                false,
                sdpDescription,
                client.pcParameters.audioStartBitrate
            )
        }
        peerConnection.setRemoteDescription(client.sdpObserver, SessionDescription(sdp.type, sdpDescription))
    }
}
