/*
 * A single click listener used in two places: depending on kind, it either forwards a chat message
 * by its sync id or dials a phone number from a contact card.
 */
package unnamed

import android.view.View
import ru.fenmevio.express.data.model.phonebook.contact_card.ContactPhone
import ru.fenmevio.express.ui.screens.chat.ChatIntent
import ru.fenmevio.express.ui.screens.chat.chat_item.common.ChatMessageVH
import ru.fenmevio.express.ui.screens.contact_card.widgets.CorpInfoView

// kind selects which click action onClick() performs
class ClickListener(
    private val arg: Any,
    private val extra: Any,
    private val kind: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (kind) {
            // For kind 0, arg must be a ChatMessageVH and extra a String sync id, or the casts
            // throw ClassCastException.
            0 -> {
                val chatVH = arg as ChatMessageVH
                val syncId = extra as String
                chatVH.intentHandler.invoke(ChatIntent.Messages.OnMessageForwardClick(syncId))
            }
            else -> {
                val cardView = arg as CorpInfoView
                val item = extra as ContactPhone
                cardView.dialPhone(item.phone)
            }
        }
    }
}
