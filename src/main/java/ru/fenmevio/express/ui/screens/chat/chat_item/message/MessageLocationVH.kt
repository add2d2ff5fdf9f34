/*
 * Binds a chat message whose attachment is a location. It shows a preview image loaded from the
 * payload's local payload and a text block with the place name and address in two styles, with
 * search highlighting over the whole block. The attachment is always centred. isSignature decides
 * whether time and status go to the regular footer or to the payload overlay views, and the unused
 * pair is hidden. newInstance passes the location layout straight to the shared frame inflater.
 */
package ru.fenmevio.express.ui.screens.chat.chat_item.message

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.TextAppearanceSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import ru.fenmevio.express.R
import ru.fenmevio.express.ui.screens.chat.ChatIntent
import ru.fenmevio.express.ui.screens.chat.chat_item.common.ChatAttachmentVH
import ru.fenmevio.express.ui.screens.chat.chat_item.common.ChatMessageVH
import ru.fenmevio.express.ui.screens.chat.domain.MessageState
import ru.fenmevio.express.ui.screens.chat.messages.MessagesDataProvider
import ru.fenmevio.express.ui.screens.chat.messages.MessagesViewCallback

class MessageLocationVH(
    itemView: View,
    intentHandler: (ChatIntent.Messages) -> Unit,
    dataProvider: MessagesDataProvider,
    messagesViewCallback: MessagesViewCallback
) : ChatAttachmentVH(itemView, intentHandler, dataProvider, messagesViewCallback) {

    /**
     * Signature attachments keep the base icon; all others use the white variant for their status.
     */
    override fun getStatusIcon(state: MessageState): Int {
        return if (state.attachmentState.isSignature) {
            super.getStatusIcon(state)
        } else {
            getWhiteStatusIcon(state.statusState.status)
        }
    }

    override fun setupAttachment(state: MessageState) {
        super.setupAttachment(state)
        // With no payload, only the base setup runs, and the preview and address views keep
        // whatever they held before.
        val payload = state.attachmentState.payload ?: return

        setPreviewByUrl(itemView.findViewById(R.id.iv_location_preview), payload.localPayload)

        // The name and the address get separate styles, and a newline is added only when both
        // exist. For example, name "Cafe" with preview "Main St 1" gives "Cafe\nMain St 1"; a name
        // alone gives "Cafe" without a newline; if both are null the text is empty.
        val text = SpannableStringBuilder().apply {
            payload.name?.let {
                val appearance = TextAppearanceSpan(
                    itemView.context,
                    R.style.LocationNameTextStyle
                )
                append(it, appearance, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                if (payload.preview != null) append("\n")
            }
            payload.preview?.let {
                val appearance = TextAppearanceSpan(
                    itemView.context,
                    R.style.LocationAddressTextStyle
                )
                append(it, appearance, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
        // The highlight for this syncId is applied over the combined text, so a match can fall in
        // either the name or the address.
        createMessageHighlight(text, dataProvider.getMessageHighlightedText(state.syncId)).also {
            itemView.findViewById<TextView>(R.id.tv_location_address)
                .text = it
        }
    }

    /**
     * Any requested bias is replaced with 0.5, which keeps the location attachment centred on both
     * sides.
     */
    override fun setupAttachmentBias(horizontalBias: Float) {
        super.setupAttachmentBias(0.5f)
    }

    /**
     * With a signature, the footer views show status and the overlay pair is hidden; without one,
     * the footer pair is hidden before the base fills the overlay views.
     */
    override fun setupStatus(tvStatus: TextView, ivStatus: ImageView, state: MessageState) {
        if (state.attachmentState.isSignature) {
            super.setupStatus(tvStatus, ivStatus, state)
            itemView.findViewById<TextView>(R.id.tv_message_time_payload).isVisible = false
            itemView.findViewById<ImageView>(R.id.iv_message_status_payload).isVisible = false
        } else {
            tvStatus.isVisible = false
            ivStatus.isVisible = false
            super.setupStatus(
                itemView.findViewById(R.id.tv_message_time_payload),
                itemView.findViewById(R.id.iv_message_status_payload),
                state
            )
        }
    }

    /**
     * Time follows the same isSignature split as status, so both always land in the same pair of
     * views.
     */
    override fun setupTime(tvTime: TextView, state: MessageState) {
        if (state.attachmentState.isSignature) {
            super.setupTime(tvTime, state)
            itemView.findViewById<TextView>(R.id.tv_message_time_payload).isVisible = false
        } else {
            tvTime.isVisible = false
            super.setupTime(itemView.findViewById(R.id.tv_message_time_payload), state)
        }
    }

    companion object {
        fun newInstance(
            inflater: LayoutInflater,
            parent: ViewGroup,
            isMy: Boolean,
            intentHandler: (ChatIntent.Messages) -> Unit,
            dataProvider: MessagesDataProvider,
            messagesViewCallback: MessagesViewCallback
        ): MessageLocationVH {
            // The location layout is handed to inflateMessage, which places it in the frame for
            // the isMy side.
            val view = ChatMessageVH.inflateMessage(
                inflater,
                parent,
                isMy,
                R.layout.list_item_chat_location_attach
            )
            return MessageLocationVH(view, intentHandler, dataProvider, messagesViewCallback)
        }
    }
}
