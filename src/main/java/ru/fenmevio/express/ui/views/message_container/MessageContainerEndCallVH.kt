/*
 * Renders a quoted call-end event. The event type string selects an optional left icon and a
 * title. A positive duration from a ReplyVo is appended to the title. When a group chat name is
 * present, the 'in' label and the chat name are shown. Attachment data plays no part here, so
 * showAttachment is empty.
 */
package ru.fenmevio.express.ui.views.message_container

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import ru.fenmevio.express.R
import ru.fenmevio.express.core_presentation.utils.TimeUtil
import ru.fenmevio.express.data.model.chat.MessageContainerVo
import ru.fenmevio.express.data.model.chat.ReplyVo

/**
 * The private constructor means instances come only from newInstance, so every holder's view has
 * already been added to its parent.
 */
class MessageContainerEndCallVH private constructor(view: View) : MessageContainerVH(view) {

    companion object {

        @JvmStatic
        fun newInstance(parent: ViewGroup): MessageContainerEndCallVH {

            val inflater = LayoutInflater.from(parent.context)
            val view = inflater.inflate(R.layout.reply_call_end, null, false)
            parent.addView(view)
            return MessageContainerEndCallVH(view)
        }
    }

    override fun onBind(containerVo: MessageContainerVo) {
        super.onBind(containerVo)

        // Only the six personal_* types have icons. "group" and any unknown type get null, which
        // later clears the icon.
        val bodyDrawable: Int? = when (containerVo.type) {
            "personal_incoming_declined" -> R.drawable.ic_incoming_call_cancelled
            "personal_outgoing" -> R.drawable.ic_call_outgoing
            "personal_incoming" -> R.drawable.ic_calls_incomming
            "personal_incoming_missed" -> R.drawable.ic_calls_incomming_missed
            "personal_outgoing_missed" -> R.drawable.ic_calls_outgoing_missed
            "personal_outgoing_declined" -> R.drawable.ic_outgoing_call_cancelled
            else -> null
        }

        // Every type gets a title. "group" has its own string, and any type not listed, such as an
        // empty string, falls back to the room call-end string.
        val typeTitle: Int = when (containerVo.type) {
            "personal_incoming_declined" -> R.string.chat_event_call_end_incoming_declined_call
            "personal_outgoing" -> R.string.chat_event_call_end_outgoing_call
            "personal_incoming" -> R.string.chat_event_call_end_incoming_call
            "group" -> R.string.chat_event_call_end_group_call
            "personal_incoming_missed" -> R.string.chat_event_call_end_incoming_missed_call
            "personal_outgoing_missed" -> R.string.chat_event_call_end_outgoing_missed_call
            "personal_outgoing_declined" -> R.string.chat_event_call_end_outgoing_declined_call
            else -> R.string.chat_event_room_call_end
        }

        // Call duration in parentheses, only for replies with a positive duration
        val suffix = (containerVo as? ReplyVo)?.duration
            ?.takeIf { it > 0 }
            ?.let { buildString {
                append(" (")
                append(TimeUtil.formatMillis(it))
                append(')')
            } }

        // A null suffix gives just the title. That happens when the duration is 0 or null, or when
        // the container is not a ReplyVo. For a ReplyVo with duration 5000, the title is followed
        // directly by a space and the TimeUtil.formatMillis result in parentheses.
        val body = if (suffix == null) {
            itemView.context.getString(typeTitle)
        } else {
            itemView.context.getString(typeTitle) + suffix
        }

        // Passing 0 for every side removes any compound drawable already on tv_body, so types
        // without an icon show text only.
        if (bodyDrawable != null) {
            itemView.findViewById<TextView>(R.id.tv_body)
                .setCompoundDrawablesWithIntrinsicBounds(bodyDrawable, 0, 0, 0)
        } else {
            itemView.findViewById<TextView>(R.id.tv_body)
                .setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
        }

        itemView.findViewById<TextView>(R.id.tv_body).text = body
        itemView.findViewById<TextView>(R.id.tv_name).text = containerVo.name
        val groupChatName: String? = (containerVo as? ReplyVo)?.chatName


        // chatName comes only from a ReplyVo, so other containers always hide both the 'in' label
        // and the group chat field. The two views are shown or hidden together.
        if (groupChatName == null) {
            itemView.findViewById<TextView>(R.id.tv_in).visibility = View.GONE
            itemView.findViewById<TextView>(R.id.tv_group_chat).visibility = View.GONE
        } else {
            itemView.findViewById<TextView>(R.id.tv_in).visibility = View.VISIBLE
            itemView.findViewById<TextView>(R.id.tv_group_chat).visibility = View.VISIBLE
            itemView.findViewById<TextView>(R.id.tv_group_chat).text = groupChatName
        }
    }

    /**
     * Call-end replies carry no file, so attachment data is ignored.
     */
    override fun showAttachment(
        fileName: String?,
        fileMimeType: String?,
        filePreviewBase64: String?
    ) {
    }
}
