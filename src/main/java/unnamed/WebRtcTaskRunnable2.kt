/*
 * Runs one small task picked by an integer kind, casting the untyped target to what that kind
 * needs. Kind 1 counts down a latch, kind 2 shows the call-list progress bar, and kind 4 releases
 * a peer connection's video capturer.
 */
package unnamed

import android.view.View
import android.widget.ProgressBar
import org.webrtc.VideoCapturer
import ru.fenmevio.express.R
import ru.fenmevio.express.ui.components.chats.page.ChatsComponentPageVH
import ru.fenmevio.express.utils.webrtc.PeerConnectionClientMind
import java.util.concurrent.CountDownLatch

class WebRtcTaskRunnable2(private val target: Any,
                          private val taskType: Int): Runnable {

    /**
     * A target whose type does not match its kind throws ClassCastException at the cast.
     */
    override fun run() {
        // Only kind 4 is selected by a caller (VideoEnableTask). An unlisted kind does nothing.
        when (taskType) {
            1 -> {
                (target as CountDownLatch).countDown()
            }
            2 -> {
                (target as ChatsComponentPageVH).pageView.findViewById<ProgressBar>(R.id.pb_call_list).visibility =
                    View.VISIBLE
            }
            // Nulling the field after dispose means a repeated run finds null and does not dispose
            // the same capturer twice.
            4 -> {
                (target as PeerConnectionClientMind).run {
                    val capturer: VideoCapturer? = videoCapturer
                    if (capturer != null) {
                        capturer.dispose()
                        videoCapturer = null
                    }
                }
            }
        }
    }

}
