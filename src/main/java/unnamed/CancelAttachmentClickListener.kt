/*
 * Click listener that, on click, asks the given chat holder's intent handler to cancel loading of
 * the attachment with the sync id fixed at construction.
 */
package unnamed

import android.view.View
import ru.fenmevio.express.ui.screens.chat.ChatIntent
import ru.fenmevio.express.ui.screens.chat.chat_item.common.ChatAttachmentVH

class CancelAttachmentClickListener(
    private val holder: ChatAttachmentVH,
    private val syncId: String
): View.OnClickListener {

    override fun onClick(view: View?) {
        with(holder) {
            intentHandler(ChatIntent.Messages.OnCancelAttachmentLoading(syncId))
        }
    }
}
