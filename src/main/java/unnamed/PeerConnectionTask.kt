/*
 * Runnable that carries out one of three WebRTC callbacks, picked by mode, with payload and target
 * cast to types that depend on that mode. Mode 0 passes a PeerConnectionState to MindPCClient's
 * events. Mode 1 rewrites a remote SessionDescription for PeerConnectionClientMind and applies it.
 * Any other mode reports a failed ICE connection state to SipPCClient. A payload or target that
 * doesn't match the mode throws ClassCastException when run.
 */
package unnamed

import android.util.Log
import org.webrtc.PeerConnection
import org.webrtc.SessionDescription
import ru.fenmevio.express.utils.webrtc.MindPCClient
import ru.fenmevio.express.utils.webrtc.PeerConnectionClientMind
import ru.fenmevio.express.utils.webrtc.SipPCClient
import java.util.regex.Pattern

/**
 * payload and target swap roles: in mode 1 payload is the client and target the SDP, while in the
 * other modes payload is the state and target the client.
 */
class PeerConnectionTask(private val payload: Any, private val target: Any, private val mode: Int) :
    Runnable {

    override fun run() = when (mode) {
        0 -> (payload as PeerConnection.PeerConnectionState).let { state ->
            with(target as MindPCClient) {
                // Only connected, disconnected and failed reach the events, and every other state
                // is ignored.
                when (state) {
                    PeerConnection.PeerConnectionState.CONNECTED -> {
                        events.onConnected()
                    }
                    PeerConnection.PeerConnectionState.DISCONNECTED -> {
                        events.onDisconnected()
                    }
                    PeerConnection.PeerConnectionState.FAILED -> {
                        events.onFailed()
                    }
                    else -> Unit
                }
            }
        }
        1 -> (this@PeerConnectionTask.payload as PeerConnectionClientMind).let { client ->
            val sdp: SessionDescription = target as SessionDescription
            // Without a peer connection the remote description is dropped and nothing is reported.
            if (client.peerConnection != null) {
                var sdpd = sdp.description
                // ISAC preference is applied first and the configured video codec preference
                // second, each pass rewriting sdpd.
                if (client.preferIsac) {
                    sdpd = PeerConnectionClientMind.preferCodec(sdpd, "ISAC", true)
                }
                sdpd = PeerConnectionClientMind.preferCodec(
                    sdpd,
                    PeerConnectionClientMind.getSdpVideoCodecName(client.peerConnectionParameters),
                    false
                )
                val sdpRemote: SessionDescription
                val audioStartBitrate = client.peerConnectionParameters.audioStartBitrate
                // A zero or negative start bitrate leaves the SDP changed only by the codec
                // preferences.
                if (audioStartBitrate > 0) {
                    // Trailing empty strings are dropped so the rebuild below, which appends CRLF
                    // after every line, adds no blank lines, and the array stays mutable so fmtp
                    // lines can be edited in place.
                    val lines = sdpd.split("\r\n").dropLastWhile { it.isEmpty() }.toTypedArray()
                    // For example "a=rtpmap:111 opus/48000/2" matches with group(1) = "111"; only
                    // the first opus rtpmap found is used.
                    val rtpmapPattern = Pattern.compile("^a=rtpmap:(\\d+) opus(/\\d+)+[\r]?$")
                    var rtpmapLineIndex = -1
                    var opusPayloadType: String? = null
                    for (index in lines.indices) {
                        val matcher = rtpmapPattern.matcher(lines[index])
                        if (matcher.matches()) {
                            rtpmapLineIndex = index
                            opusPayloadType = matcher.group(1)
                            break
                        }
                    }
                    // With no opus rtpmap the SDP is left as it is.
                    if (opusPayloadType == null) {
                        Log.w("PCRTCClient", "No rtpmap for opus codec")
                    } else {
                        Log.d("PCRTCClient", "Found opus rtpmap " + opusPayloadType + " at " + lines[rtpmapLineIndex])
                        // Matches an existing fmtp line for that payload type that already has a
                        // key=value parameter, e.g. "a=fmtp:111 minptime=10;useinbandfec=1".
                        val fmtpPattern = Pattern.compile("^a=fmtp:" + opusPayloadType + " \\w+=\\d+.*[\r]?$")
                        var fmtpFound = false
                        for (index in lines.indices) {
                            if (fmtpPattern.matcher(lines[index]).matches()) {
                                Log.d("PCRTCClient", "Found opus " + lines[index])
                                // With audioStartBitrate 32000 the line above becomes "a=fmtp:111
                                // minptime=10;useinbandfec=1; maxaveragebitrate=32000"; only the
                                // first match is changed.
                                lines[index] = lines[index] + "; maxaveragebitrate=" + audioStartBitrate
                                Log.d("PCRTCClient", "Update remote SDP line: " + lines[index])
                                fmtpFound = true
                                break
                            }
                        }
                        val builder = StringBuilder()
                        for (index in lines.indices) {
                            builder.append(lines[index])
                            builder.append("\r\n")
                            // Without an existing opus fmtp line, add one right after the rtpmap line.
                            if (!fmtpFound && index == rtpmapLineIndex) {
                                val fmtpLine = "a=fmtp:" + opusPayloadType + " maxaveragebitrate=" + audioStartBitrate
                                Log.d("PCRTCClient", "Add remote SDP line: " + fmtpLine)
                                builder.append(fmtpLine)
                                builder.append("\r\n")
                            }
                        }
                        // The rebuilt SDP always ends with CRLF.
                        sdpd = builder.toString()
                    }
                }
                Log.d("PCRTCClient", "Set remote SDP.")
                // The original type is kept, so only the description text changes.
                sdpRemote = SessionDescription(sdp.type, sdpd)
                client.peerConnection!!.setRemoteDescription(client.sdpObserver, sdpRemote)
            }
        }
        else -> (this@PeerConnectionTask.payload as PeerConnection.IceConnectionState).let { state ->
            with(target as SipPCClient) {
                when (state) {
                    // Only FAILED is forwarded, and other ICE states do nothing.
                    PeerConnection.IceConnectionState.FAILED -> {
                        events.onIceFailed()
                    }
                    else -> Unit
                }
            }
        }
    }
}
