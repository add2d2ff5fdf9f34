/*
 * A single click listener serves two cases chosen by kind. With 0 it turns a tap on a reply into a
 * chat intent for the replied message. With any other value it stops a locked voice recording. The
 * three constructor values are cast to types that depend on kind, so callers must pass them in the
 * matching order or the click fails with a cast error.
 */
package unnamed

import android.view.View
import android.widget.ImageButton
import ru.fenmevio.express.R
import ru.fenmevio.express.data.model.chat.ReplyVo
import ru.fenmevio.express.ui.screens.chat.ChatIntent
import ru.fenmevio.express.ui.screens.chat.chat_item.common.ChatMessageVH
import ru.fenmevio.express.ui.screens.chat.voice.ChatVoiceViewHolder

@Suppress("UndeclaredKotlinFunction")
internal class ChatClickListener(
    private val target: Any,
    private val first: Any,
    private val second: Any,
    private val kind: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val vh = target as ChatMessageVH
                val reply = first as ReplyVo
                val syncId = second as String

                // A reply whose container type is "forward" sends a personal reply intent. Any
                // other type sends an ordinary reply intent. Both are keyed by the sync id.
                vh.intentHandler.invoke(
                    if (reply.containerType == "forward") ChatIntent.Messages.OnPersonalReplyClick(syncId)
                    else ChatIntent.Messages.OnReplyClick(syncId)
                )
            }
            else -> {
                val vh = target as ChatVoiceViewHolder
                val longPressed = first as Runnable
                @Suppress("UNCHECKED_CAST")
                val onStopRecord = second as () -> Unit

                // A click stops only a locked recording. The pending long-press runnable is
                // removed first so it is not run after this tap.
                if (vh.recordingLocked) {
                    vh.handler?.removeCallbacks(
                        longPressed
                    )
                    // If recording is still active, the send button is hidden and showButton is
                    // called before the stop callback runs.
                    if (vh.recording) {
                        vh.view.findViewById<ImageButton>(R.id.ibtn_send).visibility = View.INVISIBLE
                        vh.showButton()
                        onStopRecord.invoke()
                    }
                }
            }
        }
    }
}
