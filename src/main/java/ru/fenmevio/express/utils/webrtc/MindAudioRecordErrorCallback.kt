/*
 * Forwards each audio-recording failure that WebRTC's audio device module reports (initialisation,
 * start or runtime) to the client's reportError, which logs it; only the message text is passed
 * on, and the start error code is not forwarded.
 */
package ru.fenmevio.express.utils.webrtc

import org.webrtc.audio.JavaAudioDeviceModule

class MindAudioRecordErrorCallback(private val mindClient: MindPCClient): JavaAudioDeviceModule.AudioRecordErrorCallback {
    override fun onWebRtcAudioRecordInitError(errorMessage: String) {
        mindClient.reportError(errorMessage)
    }

    override fun onWebRtcAudioRecordStartError(
        errorCode: JavaAudioDeviceModule.AudioRecordStartErrorCode,
        errorMessage: String
    ) {
        mindClient.reportError(errorMessage)
    }

    override fun onWebRtcAudioRecordError(errorMessage: String) {
        mindClient.reportError(errorMessage)
    }
}
