/*
 * Long-click listener that hands each long click on to the holder's event_container RelativeLayout
 * and returns that view's result.
 */
package unnamed

import android.view.View
import android.widget.RelativeLayout
import ru.fenmevio.express.R
import ru.fenmevio.express.ui.screens.chat.chat_item.message.CallEndGroupEventVH

class EventContainerLongClickListener(@JvmField val viewHolder: CallEndGroupEventVH) : View.OnLongClickListener {
    override fun onLongClick(v: View): Boolean {
        return viewHolder.itemView.findViewById<RelativeLayout>(R.id.event_container).performLongClick()
    }
}
