/*
 * Redirects a long press to the view holder's event_container layout and returns whether that
 * layout consumed it.
 */
package unnamed

import android.view.View
import android.widget.RelativeLayout
import ru.fenmevio.express.R
import ru.fenmevio.express.ui.screens.chat.chat_item.message.MessageContactVH

class ContactLongClickListener2(
  private val shareContactVH: MessageContactVH
) : View.OnLongClickListener {

  override fun onLongClick(v: View?): Boolean {
    return shareContactVH.itemView.findViewById<RelativeLayout>(R.id.event_container).performLongClick()
  }
}
