package unnamed

import android.view.View
import android.widget.RelativeLayout
import ru.fenmevio.express.R
import ru.fenmevio.express.ui.screens.chat.chat_item.message.MessageLinkVH

/**
 * A long press on the link preview goes to the message container, so the preview shares the
 * message's long-click handling. kind 0 (the link preview layer) is the only use.
 */
class LayerLongClickListener(
    private val holder: MessageLinkVH,
    private val kind: Int
) : View.OnLongClickListener {

    override fun onLongClick(view: View): Boolean {
        holder.itemView.findViewById<RelativeLayout>(R.id.event_container).performLongClick()
        return true
    }
}
