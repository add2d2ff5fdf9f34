/*
 * The listener is bound to one view holder, message state and attachment. The selection check runs
 * on each click, so the same listener acts differently once the message is selected or deselected.
 */
package unnamed

import android.view.View
import android.widget.RelativeLayout
import ru.fenmevio.express.R
import ru.fenmevio.express.data.database.models.Attachment
import ru.fenmevio.express.ui.screens.chat.chat_item.message.MessageLinkVH
import ru.fenmevio.express.ui.screens.chat.domain.MessageState
import ru.fenmevio.express.ui.screens.common.full_screen_image.FullScreenMediaActivity
import ru.fenmevio.express.ui.screens.common.full_screen_image.FullScreenMode

/**
 * Opens the link preview image full screen, or hands the click to the event container
 * while the message is selected.
 * */
class MessageLinkClickListener(
    val viewHolder: MessageLinkVH,
    val state: MessageState,
    val attachment: Attachment) : View.OnClickListener {
    
    override fun onClick(view: View?) {
        // The selection is checked by the message's syncId through the holder's data provider.
        if (viewHolder.dataProvider.isMessageSelected(state.syncId)) {
            // A synthetic click on event_container runs that view's own click listener, so a
            // selected message reacts as if its container was tapped.
            viewHolder.itemView.findViewById<RelativeLayout>(R.id.event_container).performClick()
        } else {
            val context = viewHolder.itemView.context
            // The attachment's url and syncId go to the full screen viewer in image link mode.
            FullScreenMediaActivity.start(context, FullScreenMode.ImageLinkMedia(
                attachment.url, attachment.syncId))
        }
    }
}
