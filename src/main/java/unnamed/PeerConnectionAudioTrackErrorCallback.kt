/*
 * Routes audio playback errors from the WebRTC audio device module to the peer connection client.
 * Init, start and runtime playback failures all take the same error path.
 */
package unnamed

import org.webrtc.audio.JavaAudioDeviceModule
import ru.fenmevio.express.utils.webrtc.PeerConnectionClientMind

/**
 * Every playback error goes to the client's reportError; errorCode is not passed on.
 */
class PeerConnectionAudioTrackErrorCallback(private val client: PeerConnectionClientMind) :
    JavaAudioDeviceModule.AudioTrackErrorCallback {
    /**
     * Raised when the audio track cannot be set up; the message text is passed on unchanged.
     */
    override fun onWebRtcAudioTrackInitError(errorMessage: String) {
        client.reportError(errorMessage)
    }

    override fun onWebRtcAudioTrackStartError(
        errorCode: JavaAudioDeviceModule.AudioTrackStartErrorCode,
        errorMessage: String
    ) {
        client.reportError(errorMessage)
    }

    override fun onWebRtcAudioTrackError(errorMessage: String) {
        client.reportError(errorMessage)
    }
}
