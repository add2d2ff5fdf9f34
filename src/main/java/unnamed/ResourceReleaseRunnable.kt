package unnamed

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.floatingactionbutton.FloatingActionButton
import jp.wasabeef.blurry.Blurry
import ru.fenmevio.express.R
import ru.fenmevio.express.ui.screens.chat.messages.ChatMessagesView

/**
 * Runnable that branches on kind: 1 removes the blur from a ChatMessagesView. target must have the
 * type its kind casts to, or run throws ClassCastException.
 */
class ResourceReleaseRunnable(
        val target: Any,
        val kind: Int
) : Runnable {

    override fun run() {
        when (kind) {

            1 -> {
                val messagesView: ChatMessagesView = target as ChatMessagesView
                // Removes the blur from the messaging layout, then shows the message list and
                // re-enables the scroll-to-bottom button.
                with(messagesView.findViewById<ConstraintLayout?>(R.id.cl_chat_messaging)) {

                    Blurry.delete(this)
                    val rvChatMessages: RecyclerView = messagesView.findViewById<RecyclerView>(R.id.rv_chat_messages)
                    rvChatMessages.setVisibility(View.VISIBLE)
                    messagesView.findViewById<FloatingActionButton>(R.id.fab_scroll_to_bottom).setClickable(true);
                }
            }
        }
    }
}
