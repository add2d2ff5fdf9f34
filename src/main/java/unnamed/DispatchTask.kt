/*
 * Runnable that does one of two jobs chosen by id: it either resumes a coroutine continuation in
 * place, or rewrites a remote WebRTC session description before applying it to a peer connection.
 * For id 2 the SDP text goes through a chain of rewrites, each taking the previous output. The
 * result is then wrapped in a new SessionDescription of the same type.
 */
package unnamed

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.rx2.SchedulerCoroutineDispatcher

import org.webrtc.SessionDescription

import ru.fenmevio.express.utils.webrtc.MindPCClient

/**
 * Runs one of the actions chosen by id. The receiver and argument must have the types that this
 * id casts them to, or run throws ClassCastException.
 */
class DispatchTask(
    @JvmField
    val receiver: Any?,
    @JvmField
    val argument: Any?,
    @JvmField
    val id: Int
) : Runnable {
    @OptIn(ExperimentalCoroutinesApi::class)
    override fun run() {
        // Ids other than 0 and 2 match no branch, so run does nothing for them.
        when (this.id) {
            0 -> {
                val continuation = receiver as CancellableContinuation<Unit>
                // resumeUndispatched resumes the continuation on the calling thread instead of
                // handing it to the dispatcher's dispatch function.
                with(continuation) {
                    (argument as SchedulerCoroutineDispatcher).resumeUndispatched(Unit)
                }
            }
            2 -> {
                val client = receiver as MindPCClient
                val sdp = argument as SessionDescription
                // Without a peer connection, the description is dropped unchanged.
                if (client.peerConnection != null) {
                    var description = sdp.description
                    if (client.preferIsacCodec) {
                        // ISAC is made the preferred audio codec only when the client's flag asks
                        // for it.
                        description = MindPCClient.preferCodec(description, "ISAC", true)
                    }
                    // The video codec named in the connection parameters is always made preferred,
                    // applied to the text the audio step already edited.
                    description = MindPCClient.preferCodec(
	                    description,
	                    MindPCClient.sdpVideoCodecName(client.pcParameters.videoCodec),
	                    false
                    )
                    // A start bitrate of zero or below leaves the opus entry untouched.
                    if (client.pcParameters.audioStartBitrate > 0) {
                        description = MindPCClient.setStartBitrate(
	                        "opus",
	                        false,
	                        description,
	                        client.pcParameters.audioStartBitrate
                        )
                    }
                    // The peer connection is read and null-checked again before the description is
                    // applied.
                    val peerConnection = client.peerConnection
                    if (peerConnection != null) {
                        // Trimming and then appending one CRLF makes the text end in exactly one
                        // SDP line break.
                        peerConnection.setRemoteDescription(
	                        client.sdpObserver,
	                        SessionDescription(
	                            sdp.type,
	                            description.trim() + "\r\n"
	                        )
                        )
                    }
                }
            }
        }
    }
}
