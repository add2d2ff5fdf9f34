package unnamed

import android.view.View
import android.widget.RelativeLayout
import ru.fenmevio.express.R
import ru.fenmevio.express.ui.screens.chat.chat_item.common.ChatMessageVH

/**
 * Слушатель для обработки долгого нажатия на элемент
 *
 * @param holder - ChatMessageVH
 */
class ChatMessageLongClickListener6(private val holder: ChatMessageVH) : View.OnLongClickListener {

    override fun onLongClick(v: View?): Boolean {
        // Passes the long press on to the event container's own handler. Returning true consumes
        // it here.
        holder.itemView.findViewById<RelativeLayout>(R.id.event_container).performLongClick()
        return true
    }
}
