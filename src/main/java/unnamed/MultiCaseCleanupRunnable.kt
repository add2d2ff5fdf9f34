/*
 * A Runnable whose run does one of four jobs on target, chosen by caseIndex. Index 0 shows the
 * soft keyboard for a View, 1 releases and clears the h and i fields of a SphericalGLSurfaceView,
 * 2 reveals the empty-chats label in a ChatsComponentPageVH, and any other index tears down a
 * VinteoPCClient's WebRTC objects. target must have the type the chosen branch casts to, or run
 * throws ClassCastException. The branches share no state; each reads and writes only its own
 * target.
 */
package unnamed

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import com.google.android.exoplayer2.video.spherical.SphericalGLSurfaceView
import org.webrtc.PeerConnectionFactory
import ru.fenmevio.express.R
import ru.fenmevio.express.exceptions.StopCaptureException
import ru.fenmevio.express.ui.components.chats.page.ChatsComponentPageVH
import ru.fenmevio.express.utils.webrtc.VinteoPCClient

class MultiCaseCleanupRunnable(
    val target: Any,
    val caseIndex: Int,
) : java.lang.Runnable {

    override fun run() {
        when (caseIndex){

            0 -> {
                val view = target as View

                val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                // Flags 0 requests the keyboard without SHOW_IMPLICIT or SHOW_FORCED.
                imm.showSoftInput(view, 0)
            }

            1 -> {
                val surfaceView = target as SphericalGLSurfaceView

                if (surfaceView.i != null) {
                    // Listeners are given i before it is released below.
                    for (listener in surfaceView.b_3) {
                        listener.onVideoSurfaceDestroyed(surfaceView.i)
                    }
                }
                if (surfaceView.h != null) {
                    surfaceView.h!!.release()
                }
                if (surfaceView.i != null) {
                    surfaceView.i!!.release()
                }
                // Both fields are cleared even when they were already null, so a second run finds
                // nothing to release.
                surfaceView.h = null
                surfaceView.i = null
            }

            2 -> {
                val pageHolder = target as ChatsComponentPageVH

                pageHolder.pageView.findViewById<TextView>(R.id.tv_empty_chats).visibility = View.VISIBLE
            }

            else -> {
                val client = target as VinteoPCClient

                // The stats timer is cancelled first, so it schedules no further tasks while the
                // connection is torn down.
                client.statsTimer.cancel()
                if (client.peerConnection != null) {
                    client.peerConnection?.dispose()
                }
                client.peerConnection = null

                if (client.audioSource != null) {
                    client.audioSource!!.dispose()
                    client.audioSource = null
                }
                try {
                    if (client.videoCapturer != null) {
                        client.videoCapturer!!.stopCapture()
                    }
                } catch (e: InterruptedException) {
                    // An interrupted stopCapture is rethrown as StopCaptureException, so
                    // everything after this point is skipped, including capturer, source and
                    // factory disposal and the tracer shutdown.
                    throw StopCaptureException("Stop capture exception: $e")
                }

                // audioEnabled is set back to true whatever its previous value.
                client.audioEnabled = true

                if (client.videoCapturer != null) {
                    client.videoCapturer!!.dispose()
                }
                client.videoCapturer = null

                if (client.videoSource != null) {
                    client.videoSource!!.dispose()
                }
                client.videoSource = null

                if (client.surfaceTextureHelper != null) {
                    client.surfaceTextureHelper!!.dispose()
                }

                client.surfaceTextureHelper = null
                client.remoteSinks = null
                // The factory and EGL base are released last, after the connection, audio source,
                // capturer, video source and texture helper above.
                client.factory.dispose()
                client.rootEglBase.release()

                // Tracing is stopped and shut down through static PeerConnectionFactory calls, so
                // this is process-wide rather than per client.
                PeerConnectionFactory.stopInternalTracingCapture()
                PeerConnectionFactory.shutdownInternalTracer()
            }
        }
    }
}
