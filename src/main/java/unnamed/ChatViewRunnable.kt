/*
 * A Runnable whose work is chosen by tag. Tag 1 blurs the chat messaging layout of a
 * ChatMessagesView, hides its message list and makes the scroll-to-bottom button unclickable. Any
 * other tag treats target as an SdpObserverAdapter and reacts to a finished SDP set on its outer
 * peer connection client. The target is cast without a check, so a tag that does not match the
 * target's type throws ClassCastException when run.
 */
package unnamed

import android.util.Log
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.floatingactionbutton.FloatingActionButton
import jp.wasabeef.blurry.Blurry
import ru.fenmevio.express.R
import ru.fenmevio.express.ui.screens.chat.messages.ChatMessagesView
import ru.fenmevio.express.utils.webrtc.PeerConnectionClientMind

class ChatViewRunnable(val target: Any, val tag: Int) : Runnable {
    override fun run() {
        when (tag) {
            1 -> {
                with(target as ChatMessagesView) {
                    Blurry.with(context)
                            .radius(20)
                            .sampling(2)
                            .animate()
                            .onto(findViewById<ConstraintLayout>(R.id.cl_chat_messaging))

                    with(findViewById<RecyclerView>(R.id.rv_chat_messages)) {
                        visibility = View.GONE
                    }

                    findViewById<FloatingActionButton>(R.id.fab_scroll_to_bottom).isClickable = false
                }
            }
            else -> {
                with(target as PeerConnectionClientMind.SdpObserverAdapter) {
                    with(outer) {
                        // If the outer client has no peer connection, run returns without logging
                        // or notifying events.
                        val connection = peerConnection ?: return

                        // Initiator path: a remote description outside renegotiation means the
                        // answer has been applied, so pending ICE candidates are drained.
                        // Otherwise the local offer was just set, so the renegotiation flag is
                        // cleared, the local SDP is reported and the video bitrate is capped.
                        if (isInitiator) {
                            if (connection.remoteDescription != null && !isRenegotiation) {
                                Log.d("PCRTCClient", "Remote SDP set succesfully")
                                events.onRemoteDescription()
                                drainCandidates()
                            } else {
                                if (isRenegotiation) {
                                    isRenegotiation = false
                                }
                                Log.d("PCRTCClient", "Local SDP set succesfully")
                                events.onLocalDescription(localSdp)
                                findVideoSenderAndSetMaxBitrate()
                            }
                        } else {
                            // Non-initiator path: a local description means the answer was set
                            // after the remote offer. Candidates are drained only here, not on the
                            // remote-only step.
                            if (connection.localDescription != null) {
                                Log.d("PCRTCClient", "Local SDP set succesfully")
                                events.onLocalDescription(localSdp)
                                drainCandidates()
                                findVideoSenderAndSetMaxBitrate()
                            } else {
                                Log.d("PCRTCClient", "Remote SDP set succesfully")
                                events.onRemoteDescription()
                            }
                        }
                    }
                }
            }
        }
    }
}
