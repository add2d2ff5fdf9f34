/*
 * Wraps several unrelated one-shot actions in one Runnable so any of them can be posted for later
 * execution. The integer given at construction picks both the action and the type that target is
 * cast to, so the two must be passed as a matching pair.
 */
package unnamed

import android.view.View
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.room.QueryInterceptorDatabase
import com.google.firebase.installations.FirebaseInstallations
import java.util.Collections
import jp.wasabeef.blurry.Blurry
import ru.fenmevio.express.R
import ru.fenmevio.express.domain.interactors.voex.sip.SipController
import ru.fenmevio.express.ui.screens.shared_media.fragments.SharedMediaPageFragment
import ru.fenmevio.express.utils.webrtc.VinteoPCClient

/**
 * Runs one of several unrelated actions on [target], chosen by [kind].
 */
class DispatchRunnable5(val target: Any, val kind: Int) : Runnable {

    override fun run() {
        when (kind) {
            // kind 0 passes this statement text with an empty argument list to onQuery on c.
            0 -> (target as QueryInterceptorDatabase).c.onQuery("BEGIN DEFERRED TRANSACTION", Collections.emptyList())
            1 -> (target as FirebaseInstallations).a(false)
            2 -> {
                val controller = target as SipController
                // Shows a short toast using the controller's context and the connection-lost
                // string.
                Toast.makeText(controller.context, R.string.sip_call_connection_lost, Toast.LENGTH_SHORT).show()
            }
            3 -> {
                val fragment = target as SharedMediaPageFragment
                // Blurs cl_main with radius 20 on a downsampled copy, then hides the media list.
                // view!! throws if the fragment has no view at run time.
                Blurry.with(fragment.requireContext()).radius(20).sampling(2).animate()
                    .onto(fragment.view!!.findViewById<ConstraintLayout>(R.id.cl_main))
                fragment.view!!.findViewById<RecyclerView>(R.id.rv_media).visibility = View.GONE
            }
            else -> {
                // Any kind other than 0 to 3 lands here. A target of another type throws
                // ClassCastException.
                val client = target as VinteoPCClient
                client.videoCapturer?.dispose()
                // Clearing the field makes a later run skip dispose, because of the ?. call.
                client.videoCapturer = null
            }
        }
    }
}
