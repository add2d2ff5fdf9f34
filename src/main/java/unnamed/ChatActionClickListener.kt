/*
 * Routes a chat-related click to one of four actions chosen by kind: running a snackbar action
 * with a view's context, sending a forward intent for a message, dismissing the message menu with
 * a DELETE callback, or dialing a contact's phone. The clicked view v is not used, and all data
 * comes from target and extra.
 */
package unnamed

import android.view.View
import ru.fenmevio.express.core_presentation.mvi.ShowSnackbarExtEffect
import ru.fenmevio.express.data.model.phonebook.contact_card.ContactPhone
import ru.fenmevio.express.ui.screens.chat.ChatIntent
import ru.fenmevio.express.ui.screens.chat.MessagePopupCallback
import ru.fenmevio.express.ui.screens.chat.chat_item.common.ChatMessageVH
import ru.fenmevio.express.ui.screens.chat.message_menu.MessageMenuComponent
import ru.fenmevio.express.ui.screens.contact_card.widgets.CorpInfoView

/**
 * The type of extra depends on kind: View for 0, message String for 1, a MessagePopupCallback
 * lambda for 2, and ContactPhone otherwise.
 */
class ChatActionClickListener(private val target: Any, private val extra: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                (target as ShowSnackbarExtEffect.Default).action?.onActionClick?.invoke(
                    (extra as View).context
                )
            }
            1 -> {
                (target as ChatMessageVH).intentHandler(
                    ChatIntent.Messages.OnMessageForwardClick(
                        this.extra as String
                    )
                )
            }
            // The menu is dismissed and the extra lambda receives an OnMenuClick for DELETE.
            2 -> (target as MessageMenuComponent).dismissWithCallback(
                this.extra as (MessagePopupCallback) -> Unit,
                MessagePopupCallback.OnMenuClick(MessageMenuComponent.MenuItem.DELETE)
            )
            else -> (target as CorpInfoView).dialPhone(
                (extra as ContactPhone).phone
            )
        }
    }
}
