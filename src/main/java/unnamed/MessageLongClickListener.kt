/*
 * Long-click listener that delegates to the holder's setupOnEventLongClickListener with the bound
 * message state and returns its result as the handled flag.
 */
package unnamed

import android.view.View
import ru.fenmevio.express.ui.screens.chat.chat_item.common.ChatItemVH
import ru.fenmevio.express.ui.screens.chat.domain.MessageState

class MessageLongClickListener(
    val chatItemVH: ChatItemVH,
    val state: MessageState
) : View.OnLongClickListener {

    override fun onLongClick(v: View): Boolean =
        chatItemVH.setupOnEventLongClickListener(state)
}
