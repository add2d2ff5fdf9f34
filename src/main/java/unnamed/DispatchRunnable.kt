/*
 * Runnable that performs one deferred callback chosen by kind. Kind 0 reports restored DRM keys to
 * a listener, using the dispatcher's window index and media period id. Kind 2 passes an ICE
 * candidate to a peer client.
 */
package unnamed

import com.google.android.exoplayer2.drm.DrmSessionEventListener

import org.webrtc.IceCandidate

import ru.fenmevio.express.utils.webrtc.MindPCClient

class DispatchRunnable(
    private val owner: Any?,
    private val argument: Any?,
    private val kind: Int
) : Runnable {
    override fun run() {
        // Owner and argument must match the kind's types, else ClassCastException.
        when (kind) {
            0 -> {
                val dispatcher = owner as DrmSessionEventListener.EventDispatcher
                (argument as DrmSessionEventListener).onDrmKeysRestored(dispatcher.windowIndex, dispatcher.mediaPeriodId)
            }
            2 -> {
                val client = owner as MindPCClient
                val candidate = argument as IceCandidate
                // candidates are queued until the remote description is set
                val queued = client.queuedRemoteCandidates
                if (queued != null) {
                    queued.add(candidate)
                } else {
                    // If there is no queue and the peer connection is null, the safe call skips
                    // adding the candidate.
                    client.peerConnection?.addIceCandidate(candidate)
                }
            }
        }
    }
}
