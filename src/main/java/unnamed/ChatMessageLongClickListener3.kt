/*
 * Long-click listener that passes the gesture on to the event container inside the bound message
 * view holder.
 */
package unnamed

import android.view.View
import android.widget.RelativeLayout

import ru.fenmevio.express.R
import ru.fenmevio.express.ui.screens.chat.chat_item.common.ChatMessageVH

class ChatMessageLongClickListener3(private val holder: ChatMessageVH) : View.OnLongClickListener {

    override fun onLongClick(v: View): Boolean {
        // The container is looked up on every click, so it always comes from the holder's current
        // item view.
        holder.itemView.findViewById<RelativeLayout>(R.id.event_container).performLongClick()
        // Returning true marks the long click as consumed.
        return true
    }
}
