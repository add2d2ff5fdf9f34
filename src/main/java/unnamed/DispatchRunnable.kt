package unnamed

import android.util.Log

import com.google.android.exoplayer2.drm.DrmSessionEventListener

import org.webrtc.IceCandidate
import org.webrtc.PeerConnection

import ru.fenmevio.express.utils.webrtc.MindPCClient
import ru.fenmevio.express.utils.webrtc.PeerConnectionClientConf

class DispatchRunnable(
    private val owner: Any?,
    private val argument: Any?,
    private val kind: Int
) : Runnable {
    override fun run() {
        // Owner and argument must match the kind's types, else ClassCastException; every kind
        // above 2 is a peer connection state.
        when (kind) {
            0 -> {
                // Forwards the restored-keys event with the dispatcher's window index and media
                // period.
                val dispatcher = owner as DrmSessionEventListener.EventDispatcher
                (argument as DrmSessionEventListener).onDrmKeysRestored(dispatcher.windowIndex, dispatcher.mediaPeriodId)
            }
            1 -> {
                val gate = owner as CountdownGate
                val task = argument as Runnable
                // the task runs once the pending count reaches zero
                synchronized(gate.lock) {
                    if (!gate.closed) {
                        // Decremented under the lock; with remaining 2, the first run leaves 1 and
                        // does nothing, the second reaches 0 and runs the task.
                        val remaining = --gate.remaining
                        if (remaining <= 0L) {
                            // Below zero means more runs than the gate expected.
                            if (remaining < 0L) {
                                gate.fail(IllegalStateException())
                            } else {
                                // The gate is finished before the task runs, so a throwing task is
                                // reported through fail.
                                gate.finish()
                                try {
                                    task.run()
                                } catch (e: IllegalStateException) {
                                    // An IllegalStateException is passed on as is; other
                                    // exceptions are wrapped in one.
                                    gate.fail(e)
                                } catch (e: Exception) {
                                    gate.fail(IllegalStateException(e))
                                }
                            }
                        }
                    }
                }
            }
            2 -> {
                val client = owner as MindPCClient
                val candidate = argument as IceCandidate
                // candidates are queued until the remote description is set
                val queued = client.queuedRemoteCandidates
                if (queued != null) {
                    queued.add(candidate)
                } else {
                    // With no queue and no peer connection, the candidate is dropped.
                    client.peerConnection?.addIceCandidate(candidate)
                }
            }
            else -> {
                val self = owner as PeerConnectionClientConf.StateObserver
                val state = argument as PeerConnection.PeerConnectionState
                Log.d("PCRTCClient", "PeerConnectionState: " + state)
                // States other than these three are only logged.
                if (state === PeerConnection.PeerConnectionState.CONNECTED) {
                    self.outer.events.onConnected()
                } else if (state === PeerConnection.PeerConnectionState.DISCONNECTED) {
                    self.outer.events.onDisconnected()
                } else if (state === PeerConnection.PeerConnectionState.FAILED) {
                    // The error is reported before listeners hear of the failure.
                    self.outer.reportError("DTLS connection failed.")
                    self.outer.events.onFailed()
                }
            }
        }
    }
}
