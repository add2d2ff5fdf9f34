/*
 * Declares the callbacks a WebRTC peer connection uses to report its SDP, ICE candidates and
 * gathering, connection state changes, stats reports and whether local audio and video are
 * enabled.
 */
package ru.fenmevio.express.utils.webrtc

import org.webrtc.IceCandidate
import org.webrtc.SessionDescription
import org.webrtc.StatsReport

interface PCEvents {
    fun onLocalDescription(sdp: SessionDescription?)
    fun onIceCandidate(candidate: IceCandidate?)
    fun onIceGatheringComplete()
    fun onIceFailed()
    fun onConnected()
    fun onDisconnected()
    fun onFailed()
    fun onPeerConnectionStatsReady(reports: Array<out StatsReport>?)
    fun onRemoteDescription()
    fun onLocalAudioTrackStatus(enabled: Boolean)
    fun onLocalVideoTrackStatus(enabled: Boolean)
}
