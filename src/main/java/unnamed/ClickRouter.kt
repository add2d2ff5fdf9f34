/*
 * Routes a RecyclerView item click to one of two view holder types, picked by `number`. Number 0
 * toggles voice playback, and any other value reports a file delete.
 */
package unnamed

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import ru.fenmevio.express.ui.screens.chat.ChatIntent
import ru.fenmevio.express.ui.screens.chat.chat_item.message.MessageVoiceVH
import ru.fenmevio.express.ui.screens.files_component.item.FileVH

class ClickRouter(
    val viewHolder: RecyclerView.ViewHolder,
    val syncId: String,
    val url: String?,
    val number: Int,
) : View.OnClickListener {

    /**
     * In the delete branch, url is passed as the attachment id and may be null.
     */
    override fun onClick(view: View) {
        when (number) {
            // A null url makes the click a no-op, because the play/pause intent needs a non-null
            // payload.
            0 -> {
                (this.viewHolder as MessageVoiceVH)
                    .intentHandler
                    .invoke(ChatIntent.Messages.PlayOrPauseVoice(syncId = this.syncId, payload = this.url ?: return))
            }
            else -> {
                (this.viewHolder as FileVH).navigation
                    .onDeleteClick(syncId = this.syncId, attachmentId = this.url)
            }
        }
    }

}
