/*
 * Forwards a long press on an attachment view to its chat row's event container, so both react to
 * a long press in the same way.
 */
package unnamed

import android.view.View
import android.widget.RelativeLayout
import ru.fenmevio.express.R
import ru.fenmevio.express.ui.screens.chat.chat_item.common.ChatAttachmentVH

@Suppress("UndeclaredKotlinFunction")
internal class AttachmentLongClickListener(private val holder: ChatAttachmentVH) :
    View.OnLongClickListener {

    // MARK: - Implementation

    override fun onLongClick(view: View): Boolean {
        // Returning true marks the long press on the attachment as consumed.
        holder.itemView.findViewById<RelativeLayout>(R.id.event_container).performLongClick()
        return true
    }
}
