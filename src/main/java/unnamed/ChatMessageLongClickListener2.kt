/*
 * Redirects a long click on one view to the message holder's event container, so the container's
 * long-click handling runs.
 */
package unnamed

import android.view.View
import android.widget.RelativeLayout

import ru.fenmevio.express.R
import ru.fenmevio.express.ui.screens.chat.chat_item.common.ChatMessageVH

class ChatMessageLongClickListener2(private val holder: ChatMessageVH) : View.OnLongClickListener {
    override fun onLongClick(v: View?): Boolean {
        // Returning true marks the original long click as consumed, whatever the container's
        // handler returns.
        holder.itemView.findViewById<RelativeLayout>(R.id.event_container).performLongClick()
        return true
    }
}
