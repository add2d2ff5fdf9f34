/*
 * Holder for call events shown as system events. It keeps the inherited body setup and adds an
 * icon to the left of the event text, chosen by the message type code. Clicks on the event
 * container do nothing. newInstance builds it from the shared row shell with the common event
 * layout.
 */
package ru.fenmevio.express.ui.screens.chat.chat_item.message

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat

import ru.fenmevio.express.R
import ru.fenmevio.express.data.database.models.MessageDB
import ru.fenmevio.express.ui.screens.chat.ChatIntent
import ru.fenmevio.express.ui.screens.chat.domain.MessageState
import ru.fenmevio.express.ui.screens.chat.messages.MessagesDataProvider

class CallChatEventVH(
        itemView: View,
        intentHandler: (ChatIntent.Messages) -> Unit,
        dataProvider: MessagesDataProvider
) : SystemEventVH(itemView, intentHandler, dataProvider) {

    /**
     * Runs the inherited setup first and then sets only the left drawable; the top, right and
     * bottom drawables are always null, and an unlisted type gives null, which clears any icon
     * from a previous bind.
     */
    override fun setupEventBody(state: MessageState) {
        super.setupEventBody(state)

        // Icon by call event type code
        itemView.findViewById<TextView>(R.id.tv_event_text).setCompoundDrawablesWithIntrinsicBounds(
                when (state.type) {
                    // Single and group variants share an icon: for example,
                    // EVENT_OUTGOING_CALL_CANCELED and EVENT_OUTGOING_GROUP_CALL_CANCELED both
                    // show ic_outgoing_call_cancelled. Call start and call end use the
                    // incoming-call icon.
                    MessageDB.EVENT_OUTGOING_CALL,
                    MessageDB.EVENT_OUTGOING_GROUP_CALL -> ContextCompat.getDrawable(itemView.context, R.drawable.ic_outgoing_call)
                    MessageDB.EVENT_OUTGOING_CALL_CANCELED,
                    MessageDB.EVENT_OUTGOING_GROUP_CALL_CANCELED -> ContextCompat.getDrawable(itemView.context, R.drawable.ic_outgoing_call_cancelled)
                    MessageDB.EVENT_OUTGOING_CALL_DECLINED,
                    MessageDB.EVENT_OUTGOING_GROUP_CALL_DECLINED -> ContextCompat.getDrawable(itemView.context, R.drawable.ic_outgoing_call_declined)
                    MessageDB.EVENT_INCOMING_CALL,
                    MessageDB.EVENT_INCOMING_GROUP_CALL,
                    MessageDB.EVENT_CALL_END,
                    MessageDB.EVENT_CALL_START -> ContextCompat.getDrawable(itemView.context, R.drawable.ic_incoming_call)
                    MessageDB.EVENT_INCOMING_CALL_DECLINED,
                    MessageDB.EVENT_INCOMING_GROUP_CALL_DECLINED -> ContextCompat.getDrawable(itemView.context, R.drawable.ic_incoming_call_cancelled)
                    MessageDB.EVENT_INCOMING_CALL_MISSED,
                    MessageDB.EVENT_INCOMING_GROUP_CALL_MISSED -> ContextCompat.getDrawable(itemView.context, R.drawable.ic_incoming_call_declined)

                    else -> null
                },
                null, null, null
        )
    }

    /**
     * Replaces the inherited click hook with a no-op, so tapping a call event does nothing.
     */
    override fun setupOnEventClickListener(state: MessageState) {

    }

    companion object {
        /**
         * Places list_item_chat_event inside event_container of the shared row.
         */
        fun newInstance(
                inflater: LayoutInflater,
                parent: ViewGroup,
                intentHandler: (ChatIntent.Messages) -> Unit,
                dataProvider: MessagesDataProvider
        ): CallChatEventVH {
            return CallChatEventVH(
                    inflateEvent(inflater, parent, R.layout.list_item_chat_event),
                    intentHandler,
                    dataProvider
            )
        }
    }

}
