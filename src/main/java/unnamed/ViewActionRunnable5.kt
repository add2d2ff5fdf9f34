/*
 * Runnable that branches on `$type` to one of five actions, each casting `$instance` to its own
 * class: hide the call-list progress bar, set up the emoji list, exit sharing, restart video
 * capture, or send an offer.
 */
package unnamed

import android.util.Log
import android.view.View
import android.widget.ProgressBar

import ru.fenmevio.express.R
import ru.fenmevio.express.ui.components.chats.page.ChatsComponentPageVH
import ru.fenmevio.express.ui.screens.chat.emoji_keyboard.emoji.EmojiContentFragment
import ru.fenmevio.express.ui.screens.share.ShareFragment
import ru.fenmevio.express.utils.webrtc.PeerConnectionClientMind
import ru.fenmevio.express.utils.webrtc.VinteoPCClient

class ViewActionRunnable5(val `$instance`: Any, val `$type`: Int) : Runnable {
    override fun run() {
        // Every value other than 0 to 3 reaches the else branch.
        when (`$type`) {
            0 -> (`$instance` as ChatsComponentPageVH).pageView.findViewById<ProgressBar>(R.id.pb_call_list).visibility = View.GONE
            1 -> (`$instance` as EmojiContentFragment).setupEmojiList()
            2 -> (`$instance` as ShareFragment).localRouter.exit()
            3 -> {
                val client = `$instance` as PeerConnectionClientMind
                // Capture restarts only when a capturer exists and video is enabled, reusing the
                // client's stored width, height and fps.
                if (client.videoCapturer != null && client.videoEnabled) {
                    Log.d("PCRTCClient", "Restart video source.")
                    client.videoCapturer!!.startCapture(client.width, client.height, client.fps)
                }
            }
            else -> {
                val client = `$instance` as VinteoPCClient
                // The flag is set before the offer, so it stays true even when a null peer
                // connection skips createOffer.
                client.videoStarted = true
                client.peerConnection?.createOffer(client.sdpObserver, client.sdpMediaConstraints)
            }
        }
    }
}
