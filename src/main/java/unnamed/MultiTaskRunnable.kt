/*
 * A Runnable whose run does one of four jobs chosen by caseIndex, each using target and an
 * argument captured at construction. Index 0 reports disabled audio with decoder counters, 1
 * forwards a preparation IOException from a DownloadHelper, 2 shows a short Toast in a
 * MindController's context, and any other index rewrites a remote SDP for a VinteoPCClient and
 * applies it. A wrong type of target or argument makes the cast throw ClassCastException.
 */
package unnamed

import android.widget.Toast
import com.google.android.exoplayer2.audio.AudioRendererEventListener
import com.google.android.exoplayer2.decoder.DecoderCounters
import com.google.android.exoplayer2.offline.DownloadHelper
import com.google.android.exoplayer2.util.Assertions
import com.google.android.exoplayer2.util.Util
import java.io.IOException
import java.util.Objects
import org.webrtc.SessionDescription
import ru.fenmevio.express.domain.interactors.voex.mind.MindController
import ru.fenmevio.express.utils.webrtc.VinteoPCClient

class MultiTaskRunnable(
    val target: Any,
    val argument: Any,
    val caseIndex: Int
) : Runnable {

    override fun run() {
        when (caseIndex){

            0 -> {
                val dispatcher = target as AudioRendererEventListener.EventDispatcher
                val counters = argument as DecoderCounters

                Objects.requireNonNull(dispatcher)
                // ensureUpdated is called before the counters are handed on, so the receiver sees
                // current values.
                counters.ensureUpdated()
                // Util.castNonNull only changes the static nullability of b; it does no runtime
                // check.
                Util.castNonNull(dispatcher.b).onAudioDisabled(counters)
                return
            }

            1 -> {
                val downloadHelper = target as DownloadHelper
                val e = argument as IOException

                // Assertions.checkNotNull throws if i is null rather than silently skipping the
                // error callback.
                Assertions.checkNotNull(downloadHelper.i).onPrepareError(downloadHelper, e)
                return
            }

            2 -> {
                val controller = target as MindController
                val text = argument as String

                Toast.makeText(controller.context, text, Toast.LENGTH_SHORT).show()
                return
            }

            else -> {
                val client = target as VinteoPCClient
                val sdp = argument as SessionDescription

                val companion = VinteoPCClient.Companion
                // With no peer connection the incoming SDP is dropped and nothing is applied.
                if (client.peerConnection != null) {
                    var sdpDescription = sdp.description

                    // ISAC is moved first only when preferIsac is set; the parameters' video codec
                    // is always preferred afterwards.
                    if (client.preferIsac) {
                        sdpDescription = companion.preferCodec(sdpDescription, "ISAC", true)
                    }

                    sdpDescription = companion.preferCodec(
                        sdpDescription,
                        companion.getSdpVideoCodecName(client.parameters.videoCodec),
                        false
                    )

                    // A start bitrate of zero or less leaves the opus lines untouched.
                    if (client.parameters.audioStartBitrate > 0) {
                        sdpDescription = companion.setStartBitrate(
                            "opus",
                            false,
                            sdpDescription,
                            client.parameters.audioStartBitrate
                        )
                    }

                    // The rewritten text is trimmed and given exactly one trailing CRLF, while the
                    // original SDP type is kept.
                    client.peerConnection?.setRemoteDescription(
                        client.sdpObserver,
                        SessionDescription(sdp.type, sdpDescription.trim() + "\r\n")
                    )
                }
                return
            }
        }
    }
}
