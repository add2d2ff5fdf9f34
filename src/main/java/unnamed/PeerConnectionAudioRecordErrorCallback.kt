/*
 * Routes audio recording errors from the WebRTC audio device module to the peer connection client.
 * Init, start and runtime recording failures all take the same error path.
 */
package unnamed

import org.webrtc.audio.JavaAudioDeviceModule
import ru.fenmevio.express.utils.webrtc.PeerConnectionClientMind

/**
 * Every record error goes to the client's reportError; errorCode is not passed on.
 */
class PeerConnectionAudioRecordErrorCallback(private val client: PeerConnectionClientMind) :
    JavaAudioDeviceModule.AudioRecordErrorCallback {
    /**
     * Raised when the recorder cannot be set up; the message text is passed on unchanged.
     */
    override fun onWebRtcAudioRecordInitError(errorMessage: String) {
        client.reportError(errorMessage)
    }

    override fun onWebRtcAudioRecordStartError(
        errorCode: JavaAudioDeviceModule.AudioRecordStartErrorCode,
        errorMessage: String
    ) {
        client.reportError(errorMessage)
    }

    override fun onWebRtcAudioRecordError(errorMessage: String) {
        client.reportError(errorMessage)
    }
}
