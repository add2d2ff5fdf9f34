/*
 * Forwards a long press on any view to the holder's event container, so the container's own
 * long-click handling runs and its result is returned.
 */
package unnamed

import android.view.View
import android.widget.RelativeLayout
import ru.fenmevio.express.R
import ru.fenmevio.express.ui.screens.chat.chat_item.message.CallEndPersonalEventVH

public class CallEndPersonalEventLongClickListener(
    private val holder: CallEndPersonalEventVH
) : View.OnLongClickListener {
  public override fun onLongClick(view: View?): Boolean =
      holder.itemView.findViewById<RelativeLayout>(R.id.event_container).performLongClick()
}
