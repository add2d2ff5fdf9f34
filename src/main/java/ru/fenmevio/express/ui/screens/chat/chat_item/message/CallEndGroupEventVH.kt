/*
 * Renders a group-call end event as a chat bubble. After the inherited bubble binding, it fills
 * the sender name with a connection-type icon, a title and icon chosen from the call outcome, and
 * a line with the call time and duration, all read from the message's callEndVo. A null callEndVo
 * makes every input null, which gives the default title, no title icon and a hidden time line. The
 * avatar override draws a circular avatar from callEndVo's avatar, name and chat id.
 */
package ru.fenmevio.express.ui.screens.chat.chat_item.message

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import ru.fenmevio.express.R
import ru.fenmevio.express.core_presentation.utils.TimeUtil
import ru.fenmevio.express.core_presentation.utils.image.ImageLoader
import ru.fenmevio.express.data.model.chat.CallEventType
import ru.fenmevio.express.domain.interactors.resource_by_type.MembersTypeInteractor
import ru.fenmevio.express.extensions.setTaggedCompoundDrawablesWithIntrinsicBounds
import ru.fenmevio.express.ui.screens.chat.ChatIntent
import ru.fenmevio.express.ui.screens.chat.chat_item.common.ChatBubbleItemVH
import ru.fenmevio.express.ui.screens.chat.domain.MessageState
import ru.fenmevio.express.ui.screens.chat.messages.MessagesDataProvider
import ru.fenmevio.express.ui.screens.chat.messages.MessagesViewCallback

import unnamed.EventContainerLongClickListener

class CallEndGroupEventVH(
        itemView: View,
        intentHandler: (ChatIntent.Messages) -> Unit,
        dataProvider: MessagesDataProvider,
        messagesViewCallback: MessagesViewCallback
) : ChatBubbleItemVH(itemView, intentHandler, dataProvider, messagesViewCallback) {

    override fun onBind(state: MessageState) {
        super.onBind(state)

        setupSenderName(state)
        setupCallTitle(state)
        setupCallTime(state)
    }

    override fun setupSenderAvatar(state: MessageState) {
        // Returns without changes when the layout has no avatar view, so the override also works
        // with bubble layouts that lack one.
        val ivAvatar = itemView.findViewById<ImageView>(R.id.iv_sender_avatar) ?: return
        ivAvatar.visibility = View.VISIBLE
        ImageLoader.loadCircleHashAvatar(ivAvatar, state.callEndVo?.avatar, state.callEndVo?.name, state.callEndVo?.chatId ?: "")
    }

    /**
     * The connection icon goes on the start side of the name with no other drawables; a null
     * callEndVo passes null for all three inputs.
     */
    private fun setupSenderName(state: MessageState) {
        // The second parameter keeps its default value
        val connIcon = MembersTypeInteractor.getConnTypeIcon(
                state.callEndVo?.chatType,
                membersType = state.callEndVo?.chatMemberType,
                isTrustedCtsUsers = state.callEndVo?.isTrustedCts
        )

        itemView.findViewById<TextView>(R.id.tv_sender_name).setTaggedCompoundDrawablesWithIntrinsicBounds(connIcon, 0, 0, 0)
        itemView.findViewById<TextView>(R.id.tv_sender_name).text = state.callEndVo?.name
    }

    private fun setupCallTitle(state: MessageState) {
        val syncId = state.syncId

        val key = state.callEndVo?.type

        // Example: GROUP_MISSED gives the missed-group-call title with ic_missed_group_call. A
        // null or unlisted type gives the generic room-call-end title and icon 0, which removes
        // any drawable left from an earlier bind.
        val titleRes: Int = when (key) {
            CallEventType.GROUP_MISSED -> R.string.chat_event_call_end_missed_group_call
            CallEventType.GROUP_COMPLETED -> R.string.chat_event_call_end_group_call
            CallEventType.GROUP_DECLINED -> R.string.chat_event_call_end_declined_group_call
            else -> R.string.chat_event_room_call_end
        }
        itemView.findViewById<TextView>(R.id.tv_call_title).setText(titleRes)

        val iconRes: Int = when (key) {
            CallEventType.GROUP_MISSED -> R.drawable.ic_missed_group_call
            CallEventType.GROUP_COMPLETED -> R.drawable.ic_phone_green_small
            CallEventType.GROUP_DECLINED -> R.drawable.ic_outgoing_call_cancelled
            else -> 0
        }
        itemView.findViewById<TextView>(R.id.tv_call_title).setCompoundDrawablesWithIntrinsicBounds(iconRes, 0, 0, 0)

        // Touch and long-click handling are attached to the title view itself, with the long click
        // routed through EventContainerLongClickListener for this holder.
        setupTouchListener(syncId, itemView.findViewById<TextView>(R.id.tv_call_title))

        itemView.findViewById<TextView>(R.id.tv_call_title).setOnLongClickListener(EventContainerLongClickListener(this))
    }

    private fun setupCallTime(state: MessageState) {
        val callTime = state.callEndVo?.createdAt
        val callDuration = state.callEndVo?.duration

        val context = itemView.context

        // Duration is shown only when positive. A known createdAt with duration 0 shows only the
        // time. With a positive duration it shows the time, a comma and the formatted duration. A
        // null createdAt hides the line even when a duration exists.
        val formatterTime = if (callTime != null) TimeUtil.getFormattedTime(context, callTime.time) else null
        val formatterDuration = if (callDuration != null && callDuration > 0) {
            TimeUtil.getFormattedDuration(context, callDuration)
        } else {
            null
        }

        if (formatterTime == null) {
            itemView.findViewById<TextView>(R.id.tv_call_time).visibility = View.GONE
        } else {
            itemView.findViewById<TextView>(R.id.tv_call_time).visibility = View.VISIBLE
            itemView.findViewById<TextView>(R.id.tv_call_time).text = formatterTime + if (formatterDuration != null) {
                ", $formatterDuration"
            } else {
                ""
            }
        }
    }

    companion object {
        /**
         * The bubble is inflated with list_item_chat_group_call_content as its content layout.
         */
        fun newInstance(inflater: LayoutInflater, parent: ViewGroup, intentHandler: (ChatIntent.Messages) -> Unit, dataProvider: MessagesDataProvider, messagesViewCallback: MessagesViewCallback): CallEndGroupEventVH {
            return CallEndGroupEventVH(
                    inflateBubble(
                            inflater, parent, false, R.layout.list_item_chat_group_call_content
                    ),
                    intentHandler,
                    dataProvider,
                    messagesViewCallback
            )
        }
    }

}
