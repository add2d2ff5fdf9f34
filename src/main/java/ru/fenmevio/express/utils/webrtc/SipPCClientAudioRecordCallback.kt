/*
 * Receives audio-recording errors from WebRTC's JavaAudioDeviceModule and writes each message to
 * the error log. The start-error code is not logged, and nothing is passed on to the client.
 */
package ru.fenmevio.express.utils.webrtc

import org.webrtc.audio.JavaAudioDeviceModule
import timber.log.Timber

class SipPCClientAudioRecordCallback(val client: SipPCClient) : JavaAudioDeviceModule.AudioRecordErrorCallback {
    override fun onWebRtcAudioRecordInitError(errorMessage: String) {
        Timber.e("PeerConnection error: $errorMessage")
    }

    override fun onWebRtcAudioRecordStartError(errorCode: JavaAudioDeviceModule.AudioRecordStartErrorCode, errorMessage: String) {
        Timber.e("PeerConnection error: $errorMessage")
    }

    override fun onWebRtcAudioRecordError(errorMessage: String) {
        Timber.e("PeerConnection error: $errorMessage")
    }

}
