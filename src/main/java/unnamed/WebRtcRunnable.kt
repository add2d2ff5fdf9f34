/*
 * Runs one of four WebRTC-related actions chosen by mode, casting target and extra to the types
 * that mode needs, so a mismatched type throws ClassCastException. Mode 0 hands a location to a
 * consumer, mode 1 initializes the peer connection factory, and mode 2 reports ICE connection
 * state changes. Any other mode attaches a received video track to the client's remote sinks.
 */
package unnamed

import android.content.Context
import android.location.Location
import android.util.Log
import androidx.core.util.Consumer
import org.webrtc.PeerConnection
import org.webrtc.PeerConnectionFactory
import org.webrtc.RtpReceiver
import org.webrtc.VideoTrack
import ru.fenmevio.express.utils.webrtc.PeerConnectionClientMind
import ru.fenmevio.express.utils.webrtc.VinteoPCClient

class WebRtcRunnable(private val target: Any, private val extra: Any, private val mode: Int) : Runnable {
    override fun run() {
        when (mode) {
            0 -> {
                val consumer = target as Consumer<Location>
                val location = extra as Location
                consumer.accept(location)
            }
            1 -> {
                val fieldTrials = target as String
                val context = extra as Context
                Log.d("PCRTCClient", "Initialize WebRTC. Field trials: $fieldTrials")
                // WebRTC requires this global initialization before any PeerConnectionFactory is
                // created; the internal tracer is switched on here as well.
                PeerConnectionFactory.initialize(
                    PeerConnectionFactory.InitializationOptions.builder(context)
                        .setFieldTrials(fieldTrials)
                        .setEnableInternalTracer(true)
                        .createInitializationOptions()
                )
            }
            2 -> {
                val remover = target as PeerConnectionClientMind.IceCandidatesRemover
                val newState = extra as PeerConnection.IceConnectionState
                Log.d("PCRTCClient", "IceConnectionState: $newState")
                // States other than the three below are only logged.
                when {
                    newState == PeerConnection.IceConnectionState.CONNECTED -> remover.outer.events.onIceConnected()
                    newState == PeerConnection.IceConnectionState.DISCONNECTED -> remover.outer.events.onIceDisconnected()
                    // The failure is reported as an error before the failure event fires.
                    newState == PeerConnection.IceConnectionState.FAILED -> {
                        remover.outer.reportError("ICE connection failed.")
                        remover.outer.events.onIceFailed()
                    }
                }
            }
            else -> {
                val rtpReceiver = target as RtpReceiver
                val client = extra as VinteoPCClient

                var track = rtpReceiver.track()
                // Non-video tracks, such as audio, are left untouched.
                if (track is VideoTrack) {
                    track.setEnabled(true)
                    // A null sink list adds nothing, so the track is enabled but has no sinks.
                    client.remoteSinks?.forEach { remoteSink ->
                        track.addSink(remoteSink)
                    }
                }
            }
        }
    }

}
