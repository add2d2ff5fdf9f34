/*
 * Sends a click on a RecyclerView row to the handler for that row type. Kind 0 passes the item to
 * a CommonChatVH's presenter, and any other kind passes it to a ChatMemberVH's navigation.
 */
package unnamed

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import ru.fenmevio.express.data.model.chat.ChatMemberVO
import ru.fenmevio.express.data.model.common_chats.CommonChatsVO
import ru.fenmevio.express.ui.screens.common_chats.common_chat_item.CommonChatVH
import ru.fenmevio.express.ui.screens.group_chat_info.views.member.ChatMemberVH

class ClickDispatchListener3 constructor(
    private val holder: RecyclerView.ViewHolder,
    private val item: Any,
    private val kind: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        // The holder and item must match the kind, or the cast throws ClassCastException when the
        // row is clicked.
        when (kind) {
            0 -> {
                (holder as CommonChatVH)
                    .presenter
                    .onItemClicked(
                        item as CommonChatsVO
                    )
            }
            else -> {
                (holder as ChatMemberVH)
                    .navigation
                    .onChatMemberClick(
                        item as ChatMemberVO
                    )
            }
        }
    }
}
