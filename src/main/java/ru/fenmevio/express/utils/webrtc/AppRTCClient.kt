package ru.fenmevio.express.utils.webrtc

import org.webrtc.IceCandidate
import org.webrtc.PeerConnection
import org.webrtc.SessionDescription

/**
 * Signalling side of a WebRTC call. The clients here are given their parameters by the call
 * controllers, so only the parameter holder is needed.
 */
interface AppRTCClient {

    /**
     * What a peer connection is set up with: the ICE (STUN/TURN) servers, whether this side makes
     * the offer, and, when signalling already produced them, the client id, socket URLs, the
     * remote offer and remote candidates.
     */
    data class SignalingParameters(
        val iceServers: List<PeerConnection.IceServer>,
        val initiator: Boolean,
        val clientId: String?,
        val wssUrl: String?,
        val wssPostUrl: String?,
        val offerSdp: SessionDescription?,
        val iceCandidates: List<IceCandidate>?
    )
}
