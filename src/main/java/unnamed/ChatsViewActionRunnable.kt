/*
 * Pairs one captured target with an integer kind as a Runnable. The run method casts the target to
 * the type that kind expects and makes a single call on it. A target of the wrong type for its
 * kind throws ClassCastException when the runnable runs, not when it is built.
 */
package unnamed

import android.view.View
import android.widget.LinearLayout
import com.google.android.exoplayer2.StreamVolumeManager
import org.webrtc.VideoFrame
import ru.fenmevio.express.R
import ru.fenmevio.express.ui.components.chats.page.ChatsComponentPageVH
import java.util.Collections

class ChatsViewActionRunnable(private val target: Any, private val kind: Int) : Runnable {
    @Suppress("UNCHECKED_CAST")
    override fun run() {
        // kind selects which captured action runs
        when (kind) {
            0 -> (target as (() -> Any)).invoke()
            // Issues the BEGIN EXCLUSIVE TRANSACTION statement with an empty bind-argument list
            // through the target's c field.
            1 -> (target as androidx.room.b).c.onQuery("BEGIN EXCLUSIVE TRANSACTION", Collections.emptyList())
            2 -> (target as StreamVolumeManager).e()
            3 -> (target as com.google.android.exoplayer2.ui.a).k(2)
            4 -> (target as VideoFrame.I420Buffer).release()
            else -> {
                // Every kind outside 0 to 4 lands here, including negative values. It hides the
                // view with id ll_cts_unauthorized, and GONE also frees its layout space.
                val pageVH = target as ChatsComponentPageVH
                val view = pageVH.pageView.findViewById<LinearLayout>(R.id.ll_cts_unauthorized)
                view.setVisibility(View.GONE)
            }
        }
    }
}
