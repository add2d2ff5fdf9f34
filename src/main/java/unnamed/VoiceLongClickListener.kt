/*
 * Forwards any long click to the event container inside the holder's item view and always reports
 * the click as consumed.
 */
package unnamed

import android.view.View
import android.widget.RelativeLayout
import ru.fenmevio.express.R
import ru.fenmevio.express.ui.screens.chat.chat_item.message.MessageVoiceVH

class VoiceLongClickListener(
    private val holder: MessageVoiceVH,
) : View.OnLongClickListener {
    override fun onLongClick(view: View): Boolean {
        holder.itemView.findViewById<RelativeLayout>(R.id.event_container).performLongClick()
        return true
    }
}
