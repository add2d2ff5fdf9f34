/*
 * A Runnable chosen by tag. Tag 0 blurs the document screen's main layout and hides its document
 * container. Any other tag stops the peer connection client's video capturer once. The target is
 * cast to the type the tag expects with no check.
 */
package unnamed

import android.util.Log
import android.view.View
import android.widget.FrameLayout
import jp.wasabeef.blurry.Blurry
import ru.fenmevio.express.R
import ru.fenmevio.express.exceptions.StopCaptureException
import ru.fenmevio.express.ui.screens.view_document.ViewDocumentActivity
import ru.fenmevio.express.utils.webrtc.PeerConnectionClientMind

class DocumentBlurRunnable(val target: Any, val tag: Int) : Runnable {
    override fun run() {
        when (tag) {
            0 -> {
                with(target as ViewDocumentActivity) {
                    Blurry.with(this)
                            .radius(20)
                            .sampling(2)
                            .animate()
                            .onto(findViewById<FrameLayout>(R.id.cl_document_main))

                    findViewById<FrameLayout>(R.id.fl_document_container).visibility = View.GONE
                }
            }
            else -> {
                with(target as PeerConnectionClientMind) {
                    // videoCapturerStopped guards against a second stopCapture call. It is set
                    // only after stopCapture returns without throwing.
                    if (videoCapturer != null && !videoCapturerStopped) {
                        Log.d("PCRTCClient", "Stop video source.")
                        try {
                            videoCapturer!!.stopCapture()
                        } catch (e: InterruptedException) {
                            Thread.currentThread().interrupt()
                            throw StopCaptureException("Stop capture exception: $e")
                        }
                        videoCapturerStopped = true
                    }
                }
            }
        }
    }
}
