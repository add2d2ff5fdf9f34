/*
 * Runnable that performs one UI-side action on target, chosen by type. Type 1 hides a
 * PlayerControlView, type 2 shows a connection-lost toast with the VinteoController's context, and
 * type 3 reports loading to the call history fragment. Any other type shows the members-add
 * fragment's progress bar. A type that doesn't match target's class throws ClassCastException.
 */
package unnamed

import android.view.View
import android.widget.ProgressBar
import android.widget.Toast
import com.google.android.exoplayer2.ui.PlayerControlView
import ru.fenmevio.express.R
import ru.fenmevio.express.domain.interactors.voex.vinteo.VinteoController
import ru.fenmevio.express.ui.components.call_history.CallHistoryComponentFragment
import ru.fenmevio.express.ui.screens.members_add.ChatMembersAddFragment

internal class ViewActionRunnable2(
    private val target: Any,
    private val type: Int
) : Runnable {

    override fun run() {
        when (type) {
            0 -> (target as com.google.android.exoplayer2.source.b).e()
            1 -> (target as PlayerControlView).hide()
            2 -> {
                val controller = target as VinteoController
                Toast.makeText(
                    controller.context, 
                    R.string.sip_call_connection_lost, 
                    Toast.LENGTH_SHORT
                ).show()
            }
            3 -> {
                val fragment = target as CallHistoryComponentFragment
                // If no loading listener is set, nothing happens.
                fragment.onLoadingListener?.invoke(true)
            }
            else -> {
                val fragment = target as ChatMembersAddFragment
                // The fragment must still have a view, or !! throws NullPointerException; a
                // missing pb_loading view is skipped by the safe call.
                fragment.view!!.findViewById<ProgressBar>(R.id.pb_loading)?.visibility = View.VISIBLE
            }
        }
    }
}
