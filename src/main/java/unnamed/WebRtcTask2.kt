/*
 * Runnable that performs one WebRTC peer-connection step on one of three client types, chosen by
 * flag. Flag 0 reacts to an applied description on a MindPCClient, and flag 1 starts an offer on a
 * PeerConnectionClientMind. Any other flag applies the stored local SDP on a SipPCClient. Every
 * branch does nothing while the client has no peer connection.
 */
package unnamed

import android.util.Log
import ru.fenmevio.express.utils.webrtc.MindPCClient
import ru.fenmevio.express.utils.webrtc.PeerConnectionClientMind
import ru.fenmevio.express.utils.webrtc.SipPCClient

class WebRtcTask2(val client: Any?, val flag: Int) : Runnable {

    override fun run() {
        when (flag) {
            0 -> {
                val pc = (client as MindPCClient).peerConnection
                if (pc != null) {
                    // If a remote description exists and this side is not the initiator, the
                    // remote side is reported and queued candidates are drained. Otherwise,
                    // including when initiator, the initiator flag is cleared, localSdp is sent
                    // and the video sender's max bitrate is set.
                    if (pc.remoteDescription != null && !client.isInitiator) {
                        client.events.onRemoteDescription()
                        client.drainCandidates()
                    } else {
                        client.isInitiator = false
                        client.events.onLocalDescription(client.localSdp)
                        client.findVideoSenderAndSetMaxBitrate()
                    }
                }
            }
            1 -> {
                val pc = (client as PeerConnectionClientMind).peerConnection
                if (pc != null) {
                    Log.d("PCRTCClient", "PC Create OFFER")
                    // Initiator is set before the offer request; the result arrives asynchronously
                    // through sdpObserver.
                    client.isInitiator = true
                    pc.createOffer(client.sdpObserver, client.sdpMediaConstraints)
                }
            }
            else -> {
                // Standalone cast so the lines below can use client as SipPCClient.
                client as SipPCClient
                val pc = client.peerConnection
                if (pc != null) {
                    // Applies localSdp as the local description, with sdpObserver receiving the
                    // outcome.
                    pc.setLocalDescription(client.sdpObserver, client.localSdp)
                }
            }
        }

    }

}
