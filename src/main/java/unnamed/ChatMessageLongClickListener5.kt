/*
 * Long-click listener that re-dispatches the gesture to the holder's event_container view, so that
 * view's own long-click handling runs.
 */
package unnamed

import android.view.View
import android.widget.RelativeLayout
import ru.fenmevio.express.R
import ru.fenmevio.express.ui.screens.chat.chat_item.common.ChatMessageVH

// Forwards a long click to the message's event container
class ChatMessageLongClickListener5(private val holder: ChatMessageVH) : View.OnLongClickListener {
  override fun onLongClick(view: View): Boolean {
    (holder.itemView.findViewById<View?>(R.id.event_container) as RelativeLayout).performLongClick()
    // Returning true marks the long click as consumed, whatever the container did with it.
    return true
  }
}
