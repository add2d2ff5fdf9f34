/*
 * Receives audio-playback errors from WebRTC's JavaAudioDeviceModule and writes each message to
 * the error log. The start-error code is not logged, and nothing is passed on to the client.
 */
package ru.fenmevio.express.utils.webrtc

import org.webrtc.audio.JavaAudioDeviceModule
import timber.log.Timber

class SipPCClientAudioTrackCallback(val client: SipPCClient) : JavaAudioDeviceModule.AudioTrackErrorCallback {
    override fun onWebRtcAudioTrackInitError(errorMessage: String) {
        Timber.e("PeerConnection error: $errorMessage")
    }

    override fun onWebRtcAudioTrackStartError(errorCode: JavaAudioDeviceModule.AudioTrackStartErrorCode, errorMessage: String) {
        Timber.e("PeerConnection error: $errorMessage")
    }

    override fun onWebRtcAudioTrackError(errorMessage: String) {
        Timber.e("PeerConnection error: $errorMessage")
    }

}
