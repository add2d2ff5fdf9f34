/*
 * Runnable that runs one of four deferred actions chosen by kind, casting target and payload to
 * the types that branch needs, so a mismatched pair throws ClassCastException. Kind 0 hands
 * current downloads to DownloadService, 1 delivers a navigation command batch, 2 adds a remote ICE
 * candidate, and any other value reacts to a peer connection state change.
 */
package unnamed

import android.util.Log
import com.google.android.exoplayer2.offline.DownloadService
import org.webrtc.IceCandidate
import org.webrtc.PeerConnection
import ru.fenmevio.express.core_navigation.cicerone.Command
import ru.fenmevio.express.core_navigation.cicerone.CommandBuffer
import ru.fenmevio.express.utils.webrtc.PeerConnectionClientConf
import ru.fenmevio.express.utils.webrtc.PeerConnectionClientMind

class DeferredActionRunnable3(val target: Any, val payload: Any, val kind: Int) : Runnable {
    @Override
    override fun run() {
        when (kind) {
            0 -> {
                val download = target as DownloadService.b
                // Passes the payload service together with the current downloads read from the
                // target's b.
                DownloadService.a(
                    payload as DownloadService,
                    download.b.getCurrentDownloads()
                )

            }

            1 -> {
                val buffer = target as CommandBuffer
                val commands = payload as Array<Command>
                val navigator = buffer.navigator
                // With no navigator attached, the command batch is kept in pendingCommands instead
                // of being applied.
                if (navigator != null) navigator.applyCommands(commands)
                else buffer.pendingCommands.add(commands)
            }

            2 -> {
                val conf = target as PeerConnectionClientConf
                val candidate = payload as IceCandidate
                val peerConnection = conf.peerConnection
                // Without a peer connection the candidate is dropped; while the queue exists it is
                // queued rather than added directly.
                if (peerConnection != null) {
                    val queued = conf.queuedRemoteCandidates
                    if (queued != null) queued.add(candidate)
                    else peerConnection.addIceCandidate(candidate)
                }
            }

            else -> {
                val remover = target as PeerConnectionClientMind.IceCandidatesRemover
                val state = payload as PeerConnection.PeerConnectionState
                Log.d("PCRTCClient", "PeerConnectionState: " + state)
                // Only CONNECTED, DISCONNECTED and FAILED trigger callbacks; every other state is
                // just logged.
                if (state === PeerConnection.PeerConnectionState.CONNECTED) remover.outer.events.onConnected()
                else if (state === PeerConnection.PeerConnectionState.DISCONNECTED) remover.outer.events.onDisconnected()
                else if (state === PeerConnection.PeerConnectionState.FAILED) {
                    // On FAILED the error is reported before onFailed is called.
                    remover.outer.reportError("DTLS connection failed.")
                    remover.outer.events.onFailed()
                }
            }
        }
    }
}
