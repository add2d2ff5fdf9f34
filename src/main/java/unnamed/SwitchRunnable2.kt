/*
 * Runs one of five actions picked by kind, casting target to the type that branch needs. Any kind
 * other than 0 to 3, negatives included, falls to the peer-connection branch.
 */
package unnamed

import android.util.Log
import android.widget.ImageView
import android.widget.TextView

import androidx.core.view.isVisible

import org.webrtc.EglRenderer

import ru.fenmevio.express.R
import ru.fenmevio.express.ui.components.chats.page.ChatsComponentPageVH
import ru.fenmevio.express.utils.webrtc.PeerConnectionClientConf

class SwitchRunnable2(val target: Any, val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                val binder = target as ServiceBinder
                // A second unbind fails here with IllegalStateException before unbindService is
                // reached. isBound is cleared before the unbind call.
                check(binder.isBound) { "bindService must be called before unbind" }
                binder.isBound = false
                binder.context.unbindService(binder)
            }

            1 -> {
                (target as com.google.android.exoplayer2.ui.a).n.start()
            }

            2 -> {
                EglRenderer.e(target as EglRenderer)
            }

            3 -> {
                (target as ChatsComponentPageVH).pageView.apply {
                    findViewById<TextView>(R.id.tv_empty_search).isVisible = true
                    findViewById<ImageView>(R.id.iv_search_empty_stub).isVisible = true
                }
            }

            else -> {
                (target as PeerConnectionClientConf).apply {
                    // With no peer connection the runnable does nothing. Otherwise the reconnect
                    // flags are all set before createOffer is called.
                    if (peerConnection != null) {
                        Log.d("PCRTCClient", "PC reconnect OFFER")
                        // For example, if sending audio is enabled, isAudioRequired becomes false.
                        isAudioRequired = !localAudioState.sendAudioEnabled
                        isReconnecting = true
                        isOfferRequested = true
                        peerConnection.createOffer(sdpObserver, sdpMediaConstraints)
                    }
                }
            }
        }
    }
}
