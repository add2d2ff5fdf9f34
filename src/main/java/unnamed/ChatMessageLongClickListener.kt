/*
 * Forwards a long click on a chat message to the event container in the holder's item view, so
 * that container's own long-click handling runs.
 */
package unnamed

import android.view.View
import android.widget.RelativeLayout
import ru.fenmevio.express.R
import ru.fenmevio.express.ui.screens.chat.chat_item.common.ChatMessageVH

class ChatMessageLongClickListener(private val holder: ChatMessageVH) : View.OnLongClickListener {
  override fun onLongClick(v: View): Boolean {
    val companion = ChatMessageVH.Companion
    val eventView = holder.itemView.findViewById<RelativeLayout>(R.id.event_container)
    eventView.performLongClick()
    // Returns true so the long click counts as consumed, whatever the forwarded call returned.
    return true
  }
}
