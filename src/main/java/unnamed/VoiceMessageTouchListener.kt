/*
 * Starts loading a voice message's attachment when a touch begins on an unlocked message, sending
 * the holder's sync id as a chat intent.
 */
package unnamed

import android.view.MotionEvent
import android.view.View
import ru.fenmevio.express.ui.screens.chat.ChatIntent
import ru.fenmevio.express.ui.screens.chat.chat_item.message.MessageVoiceVH

class VoiceMessageTouchListener(
    private val isLocked: Boolean,
    private val holder: MessageVoiceVH,
) : View.OnTouchListener {
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_DOWN && !isLocked) {
            holder.intentHandler(ChatIntent.Messages.OnStartAttachmentLoading(holder.syncId))
        }
        // Returning true consumes every touch event, whether or not loading was started.
        return true
    }
}
