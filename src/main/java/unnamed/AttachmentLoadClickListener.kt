/*
 * Forwards a click on an attachment view to the holder's intent handler as a request to start
 * loading the attachment with this syncId.
 */
package unnamed

import android.view.View
import ru.fenmevio.express.ui.screens.chat.ChatIntent
import ru.fenmevio.express.ui.screens.chat.chat_item.common.ChatAttachmentVH

class AttachmentLoadClickListener(
    private val holder: ChatAttachmentVH,
    private val syncId: String,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        holder.intentHandler(ChatIntent.Messages.OnStartAttachmentLoading(syncId = syncId))
    }
}
