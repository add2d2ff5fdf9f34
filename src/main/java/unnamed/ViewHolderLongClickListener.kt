/*
 * Long-click listener over a view holder. kind 0 forwards the press to a sticker message's event
 * container, and any other kind passes the link's media to its callback.
 */
package unnamed

import android.view.View
import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView
import ru.fenmevio.express.R
import ru.fenmevio.express.ui.screens.chat.chat_item.message.MessageStickerVH
import ru.fenmevio.express.ui.screens.shared_media.list_item.LinkVH

class ViewHolderLongClickListener(
    val `object`: RecyclerView.ViewHolder,
    val kind: Int,
) : View.OnLongClickListener {
    override fun onLongClick(view: View): Boolean {
        return when (kind) {
            // Always reports the event as handled, whatever the container's own long click
            // returns.
            0 -> {
                (`object` as MessageStickerVH).itemView.findViewById<RelativeLayout>(R.id.event_container)
                    .performLongClick()
                true
            }
            else -> {
                // Here the result is whatever onMediaLongClick returns.
                with(`object` as LinkVH) {
                    callback.onMediaLongClick(media)
                }
            }
        }
    }
}
