/*
 * Runnable that performs one of seven unrelated actions chosen by case, casting thiz to the type
 * that case needs, so a mismatched pair throws ClassCastException. The cases pass a
 * transaction-begin statement to a query callback, notify a download helper's callback, hide
 * empty-search views, show the self stream, restart video capture, build a peer connection, or
 * request an answer.
 */
package unnamed

import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.google.android.exoplayer2.offline.DownloadHelper
import com.google.android.exoplayer2.util.Assertions
import java.util.Collections
import ru.fenmevio.express.R
import ru.fenmevio.express.ui.components.chats.page.ChatsComponentPageVH
import ru.fenmevio.express.ui.screens.voex_group_call.publisher_stream.PublisherStreamFragment
import ru.fenmevio.express.utils.webrtc.PeerConnectionClientConf
import ru.fenmevio.express.utils.webrtc.PeerConnectionClientMind
import ru.fenmevio.express.utils.webrtc.VinteoPCClient

class UiActionRunnable2(
        private val thiz: Any,
        private val case: Int
) : Runnable {
    override fun run() {
        when (case) {
            0 -> {
                thiz as androidx.room.b
                thiz.c.onQuery("BEGIN EXCLUSIVE TRANSACTION", Collections.emptyList())
            }
            1 -> {
                thiz as DownloadHelper
                // checkNotNull throws when no callback is set instead of skipping onPrepared.
                Assertions.checkNotNull(thiz.callback).onPrepared(thiz)
            }
            2 -> {
                // If either view is missing from pageView, the non-null cast throws.
                thiz as ChatsComponentPageVH
                (thiz.pageView.findViewById(R.id.tv_empty_search) as TextView).visibility = View.GONE
                (thiz.pageView.findViewById(R.id.iv_search_empty_stub) as ImageView).visibility = View.GONE
            }
            3 -> {
                thiz as PublisherStreamFragment
                thiz.showSelfStream()
            }
            4 -> {
                thiz as PeerConnectionClientConf
                // Capture restarts only when a capturer exists and video calls are enabled, using
                // the stored width, height and fps.
                if (thiz.videoCapturer != null && thiz.videoCallEnabled) {
                    Log.d("PCRTCClient", "Restart video source.")
                    thiz.videoCapturer.startCapture(thiz.videoWidth, thiz.videoHeight,
                            thiz.videoFps)
                }
            }
            5 -> {
                thiz as PeerConnectionClientMind
                thiz.run {
                    // The three steps run in order; any exception is reported with its message and
                    // then rethrown, so the caller still receives it.
                    try {
                        createFactory()
                        createPeerConnection()
                        startLocalTracks()
                    } catch (e: Exception) {
                        this.reportError("Failed to create peer connection: ${e.message}")
                        throw e
                    }
                }
            }
            else -> {
                thiz as VinteoPCClient
                // The flag is cleared even when peerConnection is null and no answer is requested.
                thiz.videoStarted = false
                val peerConnection = thiz.peerConnection
                peerConnection?.createAnswer(thiz.sdpObserver, thiz.videoConstraints)
            }
        }
    }
}
