/*
 * One click listener shared by several screens. The kind value picks how target and data are cast
 * and which action runs. If kind does not match the types passed in, a ClassCastException is
 * thrown at click time, not at construction.
 */
package unnamed

import android.view.View
import android.widget.PopupMenu
import ru.fenmevio.express.data.model.chat.MentionVo
import ru.fenmevio.express.data.model.phonebook.contact_card.ContactPhone
import ru.fenmevio.express.domain.interactors.search.EventsSearchResultVO
import ru.fenmevio.express.ui.components.mentions.item.MentionVH
import ru.fenmevio.express.ui.screens.chat.ChatIntent
import ru.fenmevio.express.ui.screens.chat.chat_item.common.ChatMessageVH
import ru.fenmevio.express.ui.screens.contact_card.widgets.CorpInfoView
import ru.fenmevio.express.ui.screens.search.result.item.SearchResultVH

class ClickDispatchListener(val target: Any, val data: Any, val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                val popupMenuAnchor = target as View
                val popupMenu = data as PopupMenu
                // The anchor is disabled as the popup opens. Nothing in this listener turns it
                // back on.
                popupMenuAnchor.isEnabled = false
                popupMenu.show()
            }
            1 -> {
                val vh = target as MentionVH
                val mention = data as MentionVo
                vh.onMentionClick(mention)
            }
            2 -> {
                val vh = target as ChatMessageVH
                val syncId = data as String
                // The message's sync id becomes a stealth-icons click intent for the chat's intent
                // handler.
                vh.intentHandler(ChatIntent.Messages.OnStealthIconsClick(syncId))
            }
            3 -> {
                val view = target as CorpInfoView
                val phone = data as ContactPhone
                // Only the number string of the contact phone is dialled.
                view.dialPhone(phone.phone)
            }
            else -> {
                val vh = target as SearchResultVH
                val searchResult = data as EventsSearchResultVO.EventVO
                vh.onClick(searchResult.chatId, searchResult.syncId)
            }
        }
    }
}
