/*
 * Handles long clicks for two holder types chosen by kind. Kind 0 forwards the click to a chat
 * bubble's event container, and any other kind asks the media callback.
 */
package unnamed

import android.view.View
import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView
import ru.fenmevio.express.R
import ru.fenmevio.express.ui.screens.chat.chat_item.common.ChatBubbleItemVH
import ru.fenmevio.express.ui.screens.shared_media.list_item.MediaVH

class ViewHolderLongClickListener2(
    private val holder: RecyclerView.ViewHolder,
    private val kind: Int
) : View.OnLongClickListener {
  override fun onLongClick(v: View): Boolean {
    when (kind) {
      0 -> {
        val chatBubble = holder as ChatBubbleItemVH
        val companion = ChatBubbleItemVH.Companion
        val eventView = chatBubble.itemView.findViewById<RelativeLayout>(R.id.event_container)
        eventView.performLongClick()
        // Returns true so the long click is consumed, whatever the forwarded call returned.
        return true
      }
      else -> {
        val mediaVH = holder as MediaVH
        val companion = MediaVH.Companion
        // The callback's result decides whether the long click is consumed.
        return mediaVH.callback.onMediaLongClick(mediaVH.media)
      }
    }
  }
}
