package unnamed

import android.view.View
import android.widget.TextView
import ru.fenmevio.express.R
import ru.fenmevio.express.ui.components.chats.page.ChatsComponentPageVH
import ru.fenmevio.express.ui.screens.chat.ChatFragment

// kind selects which deferred action runs on target
class DeferredActionRunnable2(val target: Any, val kind: Int) : Runnable {
    override fun run() {
        // Any kind other than 1 casts target to ChatFragment, so a mismatched target throws
        // ClassCastException.
        when (kind) {
            // Kind 1 hides the empty-chats placeholder.
            1 -> {
                (target as ChatsComponentPageVH).pageView.findViewById<TextView>(R.id.tv_empty_chats).visibility = View.GONE
            }
            else -> (target as ChatFragment).startPostponedEnterTransition()
        }
    }
}
