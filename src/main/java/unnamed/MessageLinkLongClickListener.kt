/*
 * Long-press listener that forwards a long click on a link message to the item's event container
 * and reports it as handled.
 */
package unnamed

import android.view.View
import android.widget.RelativeLayout
import ru.fenmevio.express.R
import ru.fenmevio.express.ui.screens.chat.chat_item.message.MessageLinkVH

class MessageLinkLongClickListener(private val holder: MessageLinkVH) : View.OnLongClickListener {

    override fun onLongClick(view: View): Boolean {
        holder.itemView.findViewById<RelativeLayout>(R.id.event_container).performLongClick()
        return true
    }

}
