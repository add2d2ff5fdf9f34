/*
 * Binds a chat row for an event the app shows only as text: after the base binding, it renders the
 * parsed body's text as HTML in the message body view. It hides that view when there is no parsed
 * body or no text.
 */
package ru.fenmevio.express.ui.screens.chat.chat_item.message

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import ru.fenmevio.express.R
import ru.fenmevio.express.core_file_storage.utils.StringUtils
import ru.fenmevio.express.ui.screens.chat.ChatIntent
import ru.fenmevio.express.ui.screens.chat.chat_item.common.ChatItemVH
import ru.fenmevio.express.ui.screens.chat.domain.MessageState
import ru.fenmevio.express.ui.screens.chat.messages.MessagesDataProvider

class UnsupportedEventVH(
    itemView: View,
    intentHandler: (ChatIntent.Messages) -> Unit,
    dataProvider: MessagesDataProvider
) : ChatItemVH(itemView, intentHandler, dataProvider) {

    override fun onBind(state: MessageState) {
        super.onBind(state)
        // A null parsedBody and a null text both yield null here, so both cases hide the view
        // below.
        val messageBody = state.body.parsedBody?.text
        itemView.findViewById<TextView>(R.id.tv_message_body).text = StringUtils.fromHtml(messageBody)
        itemView.findViewById<TextView>(R.id.tv_message_body).visibility =
            if (messageBody != null) View.VISIBLE else View.GONE
    }

    companion object {
        /**
         * Works like the system-event factory but inflates the unsupported-event layout.
         */
        fun newInstance(
            inflater: LayoutInflater,
            parent: ViewGroup,
            intentHandler: (ChatIntent.Messages) -> Unit,
            dataProvider: MessagesDataProvider
        ) = UnsupportedEventVH(
            inflateEvent(inflater, parent, R.layout.list_item_chat_unsupported_event),
            intentHandler,
            dataProvider
        )
    }
}
