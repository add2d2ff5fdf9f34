/*
 * Binds a chat list item for the end of a personal call. The call type picks both the title text
 * and the icon on the title's left. The creation time and any positive duration fill the time
 * line. Click, long-click and touch listeners go on the title and the phone icon. onBind runs the
 * inherited ChatBubbleItemVH binding first and then sets these views on every bind, so a recycled
 * holder shows the new state. Holders are built through newInstance, which inflates the personal
 * call content layout inside the shared bubble.
 */
package ru.fenmevio.express.ui.screens.chat.chat_item.message

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import kotlinx.android.synthetic.main.list_item_chat_personal_call_content.view.*

import ru.fenmevio.express.R
import ru.fenmevio.express.core_presentation.utils.TimeUtil
import ru.fenmevio.express.data.model.chat.CallEventType
import ru.fenmevio.express.ui.screens.chat.ChatIntent
import ru.fenmevio.express.ui.screens.chat.chat_item.common.ChatBubbleItemVH
import ru.fenmevio.express.ui.screens.chat.domain.MessageState
import ru.fenmevio.express.ui.screens.chat.messages.MessagesDataProvider
import ru.fenmevio.express.ui.screens.chat.messages.MessagesViewCallback

import unnamed.ClickActionListener2
import unnamed.CallEndLongClickListener
import unnamed.CallStateClickListener
import unnamed.CallEndPersonalEventLongClickListener
import unnamed.join

class CallEndPersonalEventVH(
    itemView: View,
    intentHandler: (ChatIntent.Messages) -> Unit,
    dataProvider: MessagesDataProvider,
    messagesViewCallback: MessagesViewCallback
) : ChatBubbleItemVH(itemView, intentHandler, dataProvider, messagesViewCallback) {

    /**
     * Only syncId and callEndVo are read here. A null callEndVo gives a null type, which falls
     * into the else branches of both mappings below.
     */
    override fun onBind(state: MessageState) {
        super.onBind(state)
        with(itemView) {
            val syncId = state.syncId
            // Maps each of the six personal call types to its title. A missing callEndVo or any
            // other type falls back to the generic room call end title.
            tv_call_title.setText(
                when (state.callEndVo?.type) {
                    CallEventType.PERSONAL_INCOMING -> R.string.chat_event_call_end_incoming_call
                    CallEventType.PERSONAL_INCOMING_DECLINED -> R.string.chat_event_call_end_incoming_declined_call

                    CallEventType.PERSONAL_INCOMING_MISSED -> R.string.chat_event_call_end_incoming_missed_call

                    CallEventType.PERSONAL_OUTGOING -> R.string.chat_event_call_end_outgoing_call

                    CallEventType.PERSONAL_OUTGOING_DECLINED -> R.string.chat_event_call_end_outgoing_declined_call

                    CallEventType.PERSONAL_OUTGOING_MISSED -> R.string.chat_event_call_end_outgoing_missed_call

                    else -> R.string.chat_event_room_call_end
                }
            )

            // Uses the same type mapping for the start-side icon. For a missing or other type, 0
            // clears the left drawable, and the other three sides are always 0, so a reused view
            // never keeps an icon from an earlier state.
            tv_call_title.setCompoundDrawablesWithIntrinsicBounds(
                when (state.callEndVo?.type) {
                    CallEventType.PERSONAL_INCOMING -> R.drawable.ic_calls_incomming
                    CallEventType.PERSONAL_INCOMING_DECLINED -> R.drawable.ic_incoming_call_cancelled
                    CallEventType.PERSONAL_INCOMING_MISSED -> R.drawable.ic_calls_incomming_missed
                    CallEventType.PERSONAL_OUTGOING -> R.drawable.ic_call_outgoing
                    CallEventType.PERSONAL_OUTGOING_DECLINED -> R.drawable.ic_outgoing_call_cancelled
                    CallEventType.PERSONAL_OUTGOING_MISSED -> R.drawable.ic_calls_outgoing_missed
                    else -> 0
                }, 0, 0, 0
            )

            // Both the title and the phone icon get the inherited touch handling, keyed by this
            // message's syncId.
            setupTouchListener(syncId, tv_call_title)
            setupTouchListener(syncId, iv_phone)
            tv_call_title.setOnLongClickListener(CallEndPersonalEventLongClickListener(this@CallEndPersonalEventVH))
            iv_phone.setOnClickListener(ClickActionListener2(this@CallEndPersonalEventVH, syncId, 1))
            iv_phone.setOnLongClickListener(CallEndLongClickListener(this@CallEndPersonalEventVH))

            // The duration is kept only when it is greater than zero, so a call with duration 0
            // shows just its time, with nothing appended.
            val createdAt = state.callEndVo?.createdAt?.let { TimeUtil.getFormattedTime(context, it.time) }
            val duration =
                state.callEndVo?.duration?.takeIf { it > 0 }?.let { TimeUtil.getFormattedDuration(context, it) }

            // Without a creation time the whole time line is GONE even if a duration exists,
            // because the duration is only ever shown as a suffix of the time.
            if (createdAt != null) {
                tv_call_time.visibility = View.VISIBLE
                tv_call_time.text = createdAt + (duration?.let { join(", ", it) } ?: "")
            } else {
                tv_call_time.visibility = View.GONE
            }

            iv_phone.setOnClickListener(CallStateClickListener(this@CallEndPersonalEventVH, state, 0))

            setupTouchListener(state.syncId, iv_phone)
        }
    }

    companion object {

        /**
         * messageRight is passed straight through to inflateBubble along with the personal call
         * content layout. The returned holder shows no message until onBind is called.
         */
        fun newInstance(
            inflater: LayoutInflater,
            parent: ViewGroup,
            messageRight: Boolean,
            intentHandler: (ChatIntent.Messages) -> Unit,
            dataProvider: MessagesDataProvider,
            messagesViewCallback: MessagesViewCallback
        ): CallEndPersonalEventVH = CallEndPersonalEventVH(
            inflateBubble(inflater, parent, messageRight, R.layout.list_item_chat_personal_call_content),
            intentHandler,
            dataProvider,
            messagesViewCallback
        )
    }
}
