/*
 * Forwards a long press on any view to the holder's event_container so that its long-click
 * handling runs, and always reports the event as consumed.
 */
package unnamed

import android.view.View
import android.widget.RelativeLayout
import ru.fenmevio.express.R
import ru.fenmevio.express.ui.screens.chat.chat_item.common.ChatMessageVH

class ChatMessageLongClickListener4(val viewHolder: ChatMessageVH) : View.OnLongClickListener {
    override fun onLongClick(view: View): Boolean {
        viewHolder.itemView.findViewById<RelativeLayout>(R.id.event_container).performLongClick()
        return true
    }
}
