/*
 * Forwards each audio-playback failure that WebRTC's audio device module reports (initialisation,
 * start or runtime) to the client's reportError, which logs it; only the message is passed on, and
 * the start error code is not forwarded.
 */
package ru.fenmevio.express.utils.webrtc

import org.webrtc.audio.JavaAudioDeviceModule

class MindAudioTrackErrorCallback(private val mindClient: MindPCClient): JavaAudioDeviceModule.AudioTrackErrorCallback {
    override fun onWebRtcAudioTrackInitError(errorMessage: String) {
        mindClient.reportError(errorMessage)
    }

    override fun onWebRtcAudioTrackStartError(
        errorCode: JavaAudioDeviceModule.AudioTrackStartErrorCode,
        errorMessage: String
    ) {
        mindClient.reportError(errorMessage)
    }

    override fun onWebRtcAudioTrackError(errorMessage: String) {
        mindClient.reportError(errorMessage)
    }
}
