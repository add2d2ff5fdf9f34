/*
 * Redirects a long press to the view holder's event container, so both share the same long-click
 * handling.
 */
package unnamed

import android.view.View
import android.widget.RelativeLayout
import ru.fenmevio.express.R
import ru.fenmevio.express.ui.screens.chat.chat_item.message.CallEndPersonalEventVH

class CallEndLongClickListener(val viewHolder: CallEndPersonalEventVH) : View.OnLongClickListener {

    override fun onLongClick(view: View): Boolean {
        // The container's consumed flag becomes this listener's result.
        return viewHolder.itemView.findViewById<RelativeLayout>(R.id.event_container).performLongClick()
    }
}
