/*
 * Turns a long press on a chat list row into a long-click intent for that row's chat, sent through
 * the holder's intent handler.
 */
package unnamed

import android.view.View
import ru.fenmevio.express.data.model.chat.ChatListVO
import ru.fenmevio.express.ui.components.chats.ChatsComponentIntent
import ru.fenmevio.express.ui.components.chats.page.list_vh.ChatListItemVH

class ChatItemLongClickListener(
    private val holder: ChatListItemVH,
    private val chatListVO: ChatListVO,
) : View.OnLongClickListener {

    override fun onLongClick(v: View?): Boolean {
        holder.intentHandler(ChatsComponentIntent.ChatsItemIntent.OnChatLongClick(chatListVO))
        // Returning true marks the long press as consumed, so no ordinary click follows.
        return true
    }
}
