/*
 * Handles touches on a chat list row: a finger going down makes the holder draggable and notifies
 * its drag handles controller, and every touch event is consumed.
 */
package unnamed

import android.view.MotionEvent
import android.view.View
import ru.fenmevio.express.ui.components.chats.page.list_vh.ChatListItemVH

internal class ChatListItemTouchListener(private val holder: ChatListItemVH): View.OnTouchListener {
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                holder.draggable = true
                holder.dragHandlesController.onActionDown(holder)
            }
        }

        return true
    }
}
