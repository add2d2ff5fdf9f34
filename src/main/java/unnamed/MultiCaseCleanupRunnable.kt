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
                imm.showSoftInput(view, 0)
            }

            1 -> {
                val fi = target as SphericalGLSurfaceView

                // Listeners hear about the destroyed surface before it is released, while it is
                // still valid.
                if (fi.i != null) {
                    for (listener in fi.b_3) {
                        listener.onVideoSurfaceDestroyed(fi.i)
                    }
                }
                if (fi.h != null) {
                    fi.h!!.release()
                }
                if (fi.i != null) {
                    fi.i!!.release()
                }
                // Both fields are nulled after release so a repeated run releases nothing twice.
                fi.h = null
                fi.i = null
            }

            2 -> {
                val fi = target as ChatsComponentPageVH

                fi.pageView.findViewById<TextView>(R.id.tv_empty_chats).visibility = View.VISIBLE
            }

            else -> {
                val fi = target as VinteoPCClient

                // The timer is cancelled first so no stats task fires against a disposed
                // connection.
                fi.statsTimer.cancel()
                if (fi.peerConnection != null) {
                    fi.peerConnection?.dispose()
                }
                fi.peerConnection = null

                if (fi.audioSource != null) {
                    fi.audioSource!!.dispose()
                    fi.audioSource = null
                }
                // An interrupted stopCapture is rethrown as StopCaptureException, which skips all
                // the cleanup below.
                try {
                    if (fi.videoCapturer != null) {
                        fi.videoCapturer!!.stopCapture()
                    }
                } catch (e: InterruptedException) {
                    throw StopCaptureException("Stop capture exception: $e")
                }

                // audioEnabled returns to true whatever its previous value.
                fi.audioEnabled = true

                if (fi.videoCapturer != null) {
                    fi.videoCapturer!!.dispose()
                }
                fi.videoCapturer = null

                if (fi.videoSource != null) {
                    fi.videoSource!!.dispose()
                }
                fi.videoSource = null

                if (fi.surfaceTextureHelper != null) {
                    fi.surfaceTextureHelper!!.dispose()
                }

                fi.surfaceTextureHelper = null
                fi.remoteSinks = null
                // The factory and EGL base are released only after everything created from them is
                // disposed.
                fi.factory.dispose()
                fi.rootEglBase.release()

                // Tracing is stopped and shut down last, once all WebRTC objects are gone.
                PeerConnectionFactory.stopInternalTracingCapture()
                PeerConnectionFactory.shutdownInternalTracer()
            }
        }
    }
}
