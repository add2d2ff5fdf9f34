/*
 * Runs one of four UI actions on target, chosen by the action code. Code 0 calls j on a player
 * control view, 1 shows a connection-lost toast, and 2 shows the call history progress dialog. Any
 * other code resets closing and requests an SDP answer. The target must have the type its code
 * expects, or run throws ClassCastException.
 */
package unnamed

import android.widget.Toast
import com.google.android.exoplayer2.ui.PlayerControlView
import ru.fenmevio.express.R
import ru.fenmevio.express.domain.interactors.voex.vinteo.VinteoController
import ru.fenmevio.express.ui.components.call_history.CallHistoryComponentFragment
import ru.fenmevio.express.utils.webrtc.SipPCClient

class UiActionRunnable3(
    val target : Any,
    val action : Int
) : Runnable {
    override fun run() {
        when(action) {
            0 -> {
                target as PlayerControlView
                target.j()
            }
            1 -> {
                target as VinteoController
                Toast.makeText(target.context, R.string.sip_call_connection_lost, Toast.LENGTH_SHORT).show()
            }
            2 -> {
                target as CallHistoryComponentFragment
                target.progressDialog?.show()
            }
            else -> {
                // Every code other than 0, 1 and 2 lands here. closing is cleared first, and
                // createAnswer is skipped when peerConnection is null.
                target as SipPCClient
                target.closing = false
                with(target){
                    peerConnection?.createAnswer(sdpObserver, videoConstraints)
                }
            }
        }
    }
}
