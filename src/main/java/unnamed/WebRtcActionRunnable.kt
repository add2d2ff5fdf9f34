/*
 * Runs one of six jobs picked by the action code, casting the two constructor inputs to the types
 * the branch expects. Code 4 builds the peer connection factory for a conference client, and 0 and
 * 2 forward an audio or video codec error to a renderer listener. Code 1 applies a new ad playback
 * state to an ads media source, and 3 starts a voice recording unless one is already running. Any
 * other code caps the audio send bitrate of a Mind client. input2 may be null only where the
 * branch casts it to a nullable type; otherwise the cast throws.
 */
package unnamed

import android.util.Log

import com.google.android.exoplayer2.audio.AudioRendererEventListener
import com.google.android.exoplayer2.source.ads.AdPlaybackState
import com.google.android.exoplayer2.source.ads.AdsMediaSource
import com.google.android.exoplayer2.util.Assertions
import com.google.android.exoplayer2.util.Util
import com.google.android.exoplayer2.video.VideoRendererEventListener

import java.io.File

import org.webrtc.DefaultVideoDecoderFactory
import org.webrtc.DefaultVideoEncoderFactory
import org.webrtc.PeerConnectionFactory
import org.webrtc.SoftwareVideoDecoderFactory
import org.webrtc.SoftwareVideoEncoderFactory
import org.webrtc.VideoDecoderFactory
import org.webrtc.VideoEncoderFactory
import org.webrtc.audio.JavaAudioDeviceModule

import ru.fenmevio.express.ui.screens.chat.voice.ChatVoiceViewHolder
import ru.fenmevio.express.utils.webrtc.PeerConnectionClientConf
import ru.fenmevio.express.utils.webrtc.PeerConnectionClientMind
import ru.fenmevio.express.utils.webrtc.RecordedAudioToFileController

/**
 * Runnable that performs one of several actions, chosen by [action], on the two passed objects.
 */
class WebRtcActionRunnable(
    private val input1: Any,
    private val input2: Any?,
    private val action : Int
) : Runnable {

    override fun run() {
        when(action) {
            4 -> {
                val pcc = input1 as PeerConnectionClientConf

                val options = input2 as PeerConnectionFactory.Options?

                if (pcc.parameters.tracing) {
                    // With tracing on, the trace goes to webrtc-trace.txt in the app's files
                    // directory.
                    PeerConnectionFactory.startInternalTracingCapture(pcc.context.filesDir.absolutePath
                            + File.separator + "webrtc-trace.txt"
                    )
                }

                // Check if ISAC is the selected audio codec.
                pcc.isacCodec = "ISAC" == pcc.parameters.audioCodec

                // Record microphone input audio to file if requested.
                if (pcc.parameters.saveInputAudioToFile) {
                    // File recording is set up only without OpenSL ES; otherwise the request is
                    // logged as unsupported and saveRecordedAudioToFile is left as it was.
                    if (!pcc.parameters.useOpenSLES) {
                        Log.d("PCRTCClient", "Enable recording of microphone input audio to file")
                        pcc.saveRecordedAudioToFile = RecordedAudioToFileController(
                            PeerConnectionClientConf.AUDIO_RECORD_FILE
                        )
                    } else {
                        Log.e("PCRTCClient", "Recording of input audio is not supported for OpenSL ES")
                    }
                }

                if (!pcc.parameters.useOpenSLES) {
                    Log.w("PCRTCClient", "External OpenSLES ADM not implemented yet.")
                }

                // These handlers receive the recording and playback errors of the audio device
                // module built next.
                val errorHandler = AudioRecordErrorHandler2(pcc)

                val trackErrorHandler = AudioTrackErrorHandler(pcc)

                // Create a new AudioDeviceModule
                val adm =
                    JavaAudioDeviceModule.builder(pcc.context)
                        .setSamplesReadyCallback(pcc.saveRecordedAudioToFile)
                        .setUseHardwareAcousticEchoCanceler(!pcc.parameters.disableBuiltInAEC)
                        .setUseHardwareNoiseSuppressor(!pcc.parameters.disableBuiltInNS)
                        .setAudioRecordErrorCallback(errorHandler)
                        .setAudioTrackErrorCallback(trackErrorHandler)
                        .createAudioDeviceModule()

                // options may be null; it is then only skipped in the log and passed to setOptions
                // as null.
                if (options != null) {
                    Log.d("PCRTCClient", "Factory networkIgnoreMask option: " + options.networkIgnoreMask)
                }
                // High profile is enabled only when the configured codec name is exactly "H264
                // High".
                val enableH264HighProfile =
                    "H264 High" == pcc.parameters.videoCodec
                val encoderFactory: VideoEncoderFactory?
                val decoderFactory: VideoDecoderFactory?
                if (pcc.parameters.videoCodecHwAcceleration) {
                    // The hardware codec factories use the client's EGL context, so eglBase must
                    // be set before this branch runs.
                    encoderFactory = DefaultVideoEncoderFactory(
                        pcc.eglBase.eglBaseContext,
                        true /* enableIntelVp8Encoder */,
                        enableH264HighProfile
                    )
                    decoderFactory = DefaultVideoDecoderFactory(pcc.eglBase.eglBaseContext)
                } else {
                    // Without hardware acceleration, software codec factories are used for both
                    // directions.
                    encoderFactory = SoftwareVideoEncoderFactory()
                    decoderFactory = SoftwareVideoDecoderFactory()
                }
                // The factory combines the options, device module and codec factories chosen above
                // and is stored on the client for later use.
                pcc.peerConnectionFactory = PeerConnectionFactory.builder()
                    .setOptions(options)
                    .setAudioDeviceModule(adm)
                    .setVideoEncoderFactory(encoderFactory)
                    .setVideoDecoderFactory(decoderFactory)
                    .createPeerConnectionFactory()
                Log.d("PCRTCClient", "Peer connection factory created.")
                adm.release()
            }

            0 -> {
                val emd = input1 as AudioRendererEventListener.EventDispatcher

                val audioCodecError = input2 as Exception

                // castNonNull only marks b as non-null for the compiler and adds no runtime check.
                Util.castNonNull(emd.b).onAudioCodecError(audioCodecError)
            }

            2 -> {
                val emd = input1 as VideoRendererEventListener.EventDispatcher

                val videoCodecError = input2 as Exception

                // Same forwarding as the audio branch, for video codec errors.
                Util.castNonNull(emd.b).onVideoCodecError(videoCodecError)
            }

            1 -> {
                val pm = input1 as AdsMediaSource.c

                val adsLoadError = input2 as AdPlaybackState

                // The new state is applied only while b is false.
                if (!pm.b) {
                    val sourceInfo = pm.`this$0`.u
                    // For the first state, v gets one empty array per ad group; for example, 3 ad
                    // groups give three empty arrays. Later states must keep the same group count,
                    // or checkState throws IllegalStateException.
                    if (sourceInfo == null) {
                        pm.`this$0`.v = Array(adsLoadError.adGroupCount) { emptyArray<AdsMediaSource.a>() }
                    } else {
                        Assertions.checkState(adsLoadError.adGroupCount == sourceInfo.adGroupCount)
                    }
                    // The state is stored before a() and b() run, in that order.
                    pm.`this$0`.u = adsLoadError
                    pm.`this$0`.a()
                    pm.`this$0`.b()
                }
            }

            3 -> {
                val viewHolder = input1 as ChatVoiceViewHolder

                val onStartRecord = input2 as Function0<Unit>

                // Starting is skipped while the holder is already recording.
                if (!viewHolder.recording) {
                    onStartRecord.invoke()
                }
            }

            else -> {
                val pcc = input1 as PeerConnectionClientMind

                // The cap may be null and is written as-is. The branch returns early without a
                // peer connection.
                val maxAudioBitrate = input2 as Int?

                if (pcc.peerConnection == null) return
                Log.d("PCRTCClient", "Requested max audio bitrate: $maxAudioBitrate")

                val sender = pcc.audioSender
                // A missing sender or an empty encodings list ends the call after a warning and
                // leaves pcc.maxAudioBitrate unchanged.
                if (sender == null) {
                    Log.w("PCRTCClient", "Audio sender is not ready.")
                    return
                }

                val parameters = sender.parameters
                if (parameters.encodings.size == 0) {
                    Log.w("PCRTCClient", "RtpParameters are not ready.")
                    return
                }

                // Every encoding gets the same cap. pcc.maxAudioBitrate is set inside the loop, so
                // it changes only when at least one encoding exists.
                for (encoding in parameters.encodings) {
                    encoding.maxBitrateBps = maxAudioBitrate

                    pcc.maxAudioBitrate = maxAudioBitrate
                }

                // The edited parameters take effect only through setParameters. A false result is
                // logged, and pcc.maxAudioBitrate keeps the new value anyway.
                if (!pcc.audioSender!!.setParameters(parameters)) {
                    Log.e("PCRTCClient", "RtpSender.setParameters failed.")
                }

                Log.d("PCRTCClient", "Configured max audio bitrate to: $maxAudioBitrate")
            }
        }

    }
}
