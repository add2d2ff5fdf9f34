package unnamed

import android.util.Log
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.floatingactionbutton.FloatingActionButton
import jp.wasabeef.blurry.Blurry
import okhttp3.internal.Util
import okhttp3.internal.connection.RealConnection
import okhttp3.internal.connection.RealConnectionPool
import org.webrtc.PeerConnectionFactory
import ru.fenmevio.express.R
import ru.fenmevio.express.exceptions.StopCaptureException
import ru.fenmevio.express.ui.screens.chat.messages.ChatMessagesView
import ru.fenmevio.express.utils.webrtc.PeerConnectionClientConf

/**
 * Runnable that branches on kind: 0 runs the cleanup loop of a RealConnectionPool, 1 removes the
 * blur from a ChatMessagesView, any other value tears down a PeerConnectionClientConf. target must
 * have the type its kind casts to, or run throws ClassCastException.
 */
class ResourceReleaseRunnable(
        val target: Any,
        val kind: Int
) : Runnable {

    override fun run() {
        when (kind) {

            0 -> {
                val rcp: RealConnectionPool = target as RealConnectionPool
                while (true) {
                    val now = System.nanoTime()
                    var evictedConnection: RealConnection? = null
                    var evict = false
                    // Nanoseconds until the next cleanup, 0 after an eviction, -1 when nothing is left to clean up
                    val waitNanos: Long = synchronized(rcp) {
                        // Starting at Long.MIN_VALUE makes the first idle connection found always
                        // become the longest idle one.
                        var longestIdleDurationNs = Long.MIN_VALUE
                        var longestIdleConnection: RealConnection? = null
                        var idleConnectionCount = 0
                        var inUseConnectionCount = 0
                        for (connection in rcp.connections) {
                            // Connections that still have allocations count as in use and are
                            // never picked for eviction.
                            if (rcp.pruneAndGetAllocationCount(connection, now) > 0) {
                                inUseConnectionCount++
                                continue
                            }
                            idleConnectionCount++
                            val idleDurationNs = now - connection.idleAtNanos
                            if (idleDurationNs > longestIdleDurationNs) {
                                longestIdleConnection = connection
                                longestIdleDurationNs = idleDurationNs
                            }
                        }
                        val keepAliveDurationNs = rcp.keepAliveDurationNs
                        // Evicts when the longest idle connection has outlived keep-alive or there
                        // are too many idle ones. Example: keep-alive 5 min, longest idle 2 min,
                        // idle count within the limit, so wait 3 min.
                        if (longestIdleDurationNs < keepAliveDurationNs && idleConnectionCount <= rcp.maxIdleConnections) {
                            when {
                                idleConnectionCount > 0 -> keepAliveDurationNs - longestIdleDurationNs
                                // Only busy connections: check again after a full keep-alive
                                // period.
                                inUseConnectionCount > 0 -> keepAliveDurationNs
                                else -> {
                                    // Cleared under the pool lock together with returning -1,
                                    // which ends this loop.
                                    rcp.cleanupRunning = false
                                    -1L
                                }
                            }
                        } else {
                            // Removal happens under the lock, but the socket is closed after the
                            // lock is released, so a slow close does not hold the pool.
                            rcp.connections.remove(longestIdleConnection)
                            evictedConnection = longestIdleConnection
                            evict = true
                            // 0 rescans at once, since more connections may be eligible for
                            // eviction.
                            0L
                        }
                    }
                    if (evict) {
                        Util.closeQuietly(evictedConnection!!.socket())
                    }
                    if (waitNanos == -1L) return
                    if (waitNanos > 0) {
                        // Splits the wait for Object.wait(millis, nanos); 2_500_000_123 ns gives
                        // 2500 ms and 123 ns, and the nanos part stays below 1_000_000.
                        val waitMillis = waitNanos / 1000000L
                        val waitNanos = waitNanos - waitMillis * 1000000L

                        synchronized(rcp) {
                            try {
                                (rcp as Object).wait(waitMillis, waitNanos.toInt())
                            } catch (ignored: InterruptedException) {
                            }
                        }
                    }
                }
            }

            1 -> {
                val messagesView: ChatMessagesView = target as ChatMessagesView
                // Removes the blur from the messaging layout, then shows the message list and
                // re-enables the scroll-to-bottom button.
                with(messagesView.findViewById<ConstraintLayout?>(R.id.cl_chat_messaging)) {

                    Blurry.delete(this)
                    val rvChatMessages: RecyclerView = messagesView.findViewById<RecyclerView>(R.id.rv_chat_messages)
                    rvChatMessages.setVisibility(View.VISIBLE)
                    messagesView.findViewById<FloatingActionButton>(R.id.fab_scroll_to_bottom).setClickable(true);
                }
            }

            else -> {
                val target: PeerConnectionClientConf = this.target as PeerConnectionClientConf
                // The AEC dump is a factory call, so it is stopped before the factory is disposed
                // further down.
                if (target.factory != null && target.options.aecDump) {
                    target.factory!!.stopAecDump()
                }
                Log.d("PCRTCClient", "Closing peer connection.")

                // Each field is nulled after release, so a repeated run skips what is already
                // closed.
                if (target.statsTimer != null) {
                    target.statsTimer!!.cancel()
                    target.statsTimer = null
                }

                if (target.dataChannel != null) {
                    target.dataChannel!!.dispose()
                    target.dataChannel = null
                }

                if (target.rtcEventLog != null) {
                    target.rtcEventLog!!.stop()
                    target.rtcEventLog = null
                }

                // The peer connection is disposed before the sources and the factory it was built
                // from.
                if (target.peerConnection != null) {
                    target.peerConnection!!.dispose()
                    target.peerConnection = null
                }

                Log.d("PCRTCClient", "Closing audio source.")
                if (target.audioSource != null) {
                    target.audioSource!!.dispose()
                    target.audioSource = null
                }

                Log.d("PCRTCClient", "Stopping capture.")
                if (target.videoCapturer != null) {
                    try {
                        // On interrupt the flag is restored and StopCaptureException is thrown, so
                        // everything after this point is skipped, including the wake lock release
                        // and the closed callback.
                        target.videoCapturer!!.stopCapture()
                    } catch (e: InterruptedException) {
                        Thread.currentThread().interrupt()
                        throw StopCaptureException("Stop capture exception: \$e")
                    }
                    // Set only when stopCapture returned normally.
                    target.captureStopped = true
                    target.videoCapturer!!.dispose()
                    target.videoCapturer = null
                }

                Log.d("PCRTCClient", "Closing video source.")
                if (target.videoSource != null) {
                    target.videoSource!!.dispose()
                    target.videoSource = null
                }

                if (target.surfaceTextureHelper != null) {
                    target.surfaceTextureHelper!!.dispose()
                    target.surfaceTextureHelper = null
                }
                if (target.audioRecorder != null) {
                    Log.d("PCRTCClient", "Closing audio file for recorded input audio.")
                    target.audioRecorder!!.stop()
                    target.audioRecorder = null
                }
                target.localRender = null;
                target.remoteRender = null;

                Log.d("PCRTCClient", "Closing peer connection factory.")
                // The factory goes last among the WebRTC objects, after everything created from
                // it.
                if (target.factory != null) {
                    target.factory!!.dispose()
                    target.factory = null
                }

                target.wakeLock.release();

                Log.d("PCRTCClient", "Closing peer connection done.")
                // Listeners are told only after every resource above has been released.
                target.events.onPeerConnectionClosed()
                PeerConnectionFactory.stopInternalTracingCapture()
                PeerConnectionFactory.shutdownInternalTracer()
            }
        }
    }
}
