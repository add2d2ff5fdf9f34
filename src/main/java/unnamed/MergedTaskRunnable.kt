/*
 * Runs one of several unrelated deferred jobs, picked by taskType, on an untyped target and
 * argument that the chosen branch casts to the types it needs. Code 0 hands a typeface to a font
 * callback helper, 1 reports an audio sink error, 2 installs a new surface texture on a spherical
 * view, 3 builds a WebRTC peer connection factory for a client, and any other code applies a
 * remote session description to a Vinteo client. The caller must pair the code with matching
 * objects, since a mismatch fails with ClassCastException only when run executes.
 */
package unnamed

import android.graphics.SurfaceTexture
import android.graphics.Typeface
import android.util.Log
import android.view.Surface
import androidx.core.content.res.ResourcesCompat
import com.google.android.exoplayer2.audio.AudioRendererEventListener
import com.google.android.exoplayer2.util.Util
import com.google.android.exoplayer2.video.spherical.SphericalGLSurfaceView
import java.io.File
import org.webrtc.DefaultVideoDecoderFactory
import org.webrtc.DefaultVideoEncoderFactory
import org.webrtc.PeerConnectionFactory
import org.webrtc.SessionDescription
import org.webrtc.SoftwareVideoDecoderFactory
import org.webrtc.SoftwareVideoEncoderFactory
import org.webrtc.VideoDecoderFactory
import org.webrtc.VideoEncoderFactory
import org.webrtc.audio.AudioDeviceModule
import org.webrtc.audio.JavaAudioDeviceModule
import ru.fenmevio.express.utils.webrtc.PeerConnectionClientMind
import ru.fenmevio.express.utils.webrtc.RecordedAudioToFileController
import ru.fenmevio.express.utils.webrtc.VinteoPCClient

class MergedTaskRunnable(
    private val target: Any,
    private val argument: Any,
    private val taskType: Int
) : java.lang.Runnable {
    /**
     * Nothing is caught here, so a cast failure or an exception from the chosen job propagates to
     * whatever thread runs this Runnable.
     */
    override fun run() {
        when (taskType) {
            0 -> {
                ResourcesCompat.FontCallback.b(target as ResourcesCompat.FontCallback, argument as Typeface)
            }
            1 -> {
                (target as AudioRendererEventListener.EventDispatcher).run {
                    val e = argument as Exception
                    // The argument must be an Exception; it is passed unchanged to
                    // onAudioSinkError.
                    Util.castNonNull(b).onAudioSinkError(e)
                }
            }
            2 -> {
                val view = (target as SphericalGLSurfaceView)
                val surfaceTexture = (argument as SurfaceTexture)

                // The previous texture and surface are read before the fields are overwritten, so
                // they can still be released once the new pair is in place.
                val oldSurfaceTexture = view.h
                val oldSurface = view.i
                // A new Surface wraps the incoming texture, and every listener registered on the
                // view is told about it before the old objects are freed.
                val surface = Surface(surfaceTexture)
                view.h = surfaceTexture
                view.i = surface
                for (listener in view.b_3) {
                    listener.onVideoSurfaceCreated(surface)
                }

                // Releasing last means the view's fields never refer to an already released
                // texture or surface; both old values may be null on first use, hence the safe
                // calls.
                oldSurfaceTexture?.release()
                oldSurface?.release()
            }
            3 -> {
                val client = target as PeerConnectionClientMind
                // Options may be null; the builder then receives null and the network mask is not
                // logged.
                val options = argument as PeerConnectionFactory.Options?
                if (client.peerConnectionParameters.tracing) {
                    // With tracing on, WebRTC's internal trace goes to webrtc-trace.txt under the
                    // app's files directory.
                    PeerConnectionFactory.startInternalTracingCapture(
                        client.context.filesDir.absolutePath +
                                File.separator + "webrtc-trace.txt")
                }

                // Check if ISAC is used.
                client.preferIsac = (client.peerConnectionParameters.audioCodec != null && client.peerConnectionParameters.audioCodec == "ISAC")

                // Optionally save a copy of the microphone input audio to a file.
                if (client.peerConnectionParameters.saveInputAudioToFile) {
                    // Recording to file needs the Java audio path; with OpenSL ES it is only
                    // logged as unsupported and no recorder is created here.
                    if (!client.peerConnectionParameters.useOpenSLES) {
                        Log.d(
                            "PCRTCClient",
                            "Enable recording of microphone input audio to file"
                        )
                        client.recordedAudioToFileController = RecordedAudioToFileController(
                            PeerConnectionClientMind.RECORDING_FILE
                        )
                    } else {
                        Log.e(
                            "PCRTCClient",
                            "Recording of input audio is not supported for OpenSL ES"
                        )
                    }
                }

                if (!client.peerConnectionParameters.useOpenSLES) {
                    Log.w(
                        "PCRTCClient",
                        "External OpenSLES ADM not implemented yet."
                    )
                }
                val adm: AudioDeviceModule
                val audioInErrorCallback = PeerConnectionAudioRecordErrorCallback(client)
                val audioOutErrorCallback = PeerConnectionAudioTrackErrorCallback(client)
                // Whatever recordedAudioToFileController holds becomes the samples-ready callback;
                // hardware echo cancellation and noise suppression stay on unless the parameters
                // disable them.
                adm = JavaAudioDeviceModule.builder(client.context)
                    .setSamplesReadyCallback(client.recordedAudioToFileController)
                    .setUseHardwareAcousticEchoCanceler(!client.peerConnectionParameters.disableBuiltInAEC)
                    .setUseHardwareNoiseSuppressor(!client.peerConnectionParameters.disableBuiltInNS)
                    .setAudioRecordErrorCallback(audioInErrorCallback)
                    .setAudioTrackErrorCallback(audioOutErrorCallback)
                    .createAudioDeviceModule()
                if (options != null) {
                    Log.d(
                        "PCRTCClient",
                        "Factory networkIgnoreMask option: " + options.networkIgnoreMask
                    )
                }
                // Only an exact match of the codec name "H264 High" enables the high profile, and
                // only the hardware encoder below uses it.
                val enableH264HighProfile =
                    "H264 High" == client.peerConnectionParameters.videoCodec
                val encoderFactory: VideoEncoderFactory
                val decoderFactory: VideoDecoderFactory
                // Hardware factories share the client's EGL context; without acceleration, plain
                // software factories are used and the EGL context is not touched.
                if (client.peerConnectionParameters.videoCodecHwAcceleration) {
                    encoderFactory = DefaultVideoEncoderFactory(
                        client.eglBase.eglBaseContext,
                        true, enableH264HighProfile
                    )
                    decoderFactory = DefaultVideoDecoderFactory(client.eglBase.eglBaseContext)
                } else {
                    encoderFactory = SoftwareVideoEncoderFactory()
                    decoderFactory = SoftwareVideoDecoderFactory()
                }
                // The options, audio module and both codec factories must all be ready before this
                // call; the resulting factory is stored on the client.
                client.peerConnectionFactory = PeerConnectionFactory.builder()
                    .setOptions(options)
                    .setAudioDeviceModule(adm)
                    .setVideoEncoderFactory(encoderFactory)
                    .setVideoDecoderFactory(decoderFactory)
                    .createPeerConnectionFactory()
                Log.d("PCRTCClient", "Peer connection factory created.")
                // The audio module is released right after the factory is built; the client keeps
                // no reference to it.
                adm.release()
            }
            else -> {
                // Every code other than 0 to 3 lands here, so an unknown code is treated as a
                // Vinteo client task.
                val client = target as VinteoPCClient
                val sdp = argument as SessionDescription

                // The flags are set before the remote description is applied, marking audio as
                // started and video as not.
                client.audioStarted = true
                client.videoStarted = false

                client.setRemoteDescription(sdp)
            }
        }
    }
}
