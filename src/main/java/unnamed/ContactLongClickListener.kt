/*
 * Long-click listener for a contact message holder that fires a long click on the item's
 * event_container view and returns that view's handled result.
 */
package unnamed

import android.view.View
import android.widget.RelativeLayout
import ru.fenmevio.express.R
import ru.fenmevio.express.ui.screens.chat.chat_item.message.MessageContactVH

class ContactLongClickListener(val holder: MessageContactVH) : View.OnLongClickListener {

    override fun onLongClick(v: View): Boolean {
        val container = holder.itemView.findViewById<RelativeLayout>(R.id.event_container)
        return container.performLongClick()
    }
}
