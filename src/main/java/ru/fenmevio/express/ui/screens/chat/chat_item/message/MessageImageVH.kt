/*
 * Renders a chat message with an image attachment, drawing into an image view and a substrate
 * view. setupAttachment first sizes both views from the stored preview dimensions, then fills them
 * from the best available source, with a not-found placeholder on an access error or while the
 * antivirus check runs or after it finds malware. Unless the attachment is marked as a signature,
 * time and status move from the standard views to the payload views and use the white status icon.
 * A text placeholder appears in tv_file_state and is hidden again by hideTextPlaceholder.
 */
package ru.fenmevio.express.ui.screens.chat.chat_item.message

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import kotlinx.android.synthetic.main.list_item_chat_image_attach.view.*
import ru.fenmevio.express.core_file_storage.utils.MimeTypeUtil
import ru.fenmevio.express.R
import ru.fenmevio.express.data.database.models.AttachmentRestrictedReasonsDB.Companion.RESTRICTION_REASON_ACCESS_ERROR
import ru.fenmevio.express.data.database.models.AttachmentsAntivirusCheckDB.Companion.ANTIVIRUS_STATE_CHECKING
import ru.fenmevio.express.data.database.models.AttachmentsAntivirusCheckDB.Companion.ANTIVIRUS_STATE_MALWARE
import ru.fenmevio.express.ui.screens.chat.ChatIntent
import ru.fenmevio.express.ui.screens.chat.chat_item.common.ChatAttachmentVH
import ru.fenmevio.express.ui.screens.chat.chat_item.common.ChatMessageVH
import ru.fenmevio.express.ui.screens.chat.domain.MessageState
import ru.fenmevio.express.ui.screens.chat.messages.MessagesDataProvider
import ru.fenmevio.express.ui.screens.chat.messages.MessagesViewCallback

class MessageImageVH(
    itemView: View,
    intentHandler: (ChatIntent.Messages) -> Unit,
    dataProvider: MessagesDataProvider,
    messagesViewCallback: MessagesViewCallback
) : ChatAttachmentVH(itemView, intentHandler, dataProvider, messagesViewCallback) {

    companion object {
        fun newInstance(
            inflater: LayoutInflater,
            parent: ViewGroup,
            isMy: Boolean,
            intentHandler: (ChatIntent.Messages) -> Unit,
            dataProvider: MessagesDataProvider,
            messagesViewCallback: MessagesViewCallback
        ): MessageImageVH {
            val itemView = ChatMessageVH.inflateMessage(inflater, parent, isMy,
                R.layout.list_item_chat_image_attach)
            return MessageImageVH(itemView, intentHandler, dataProvider, messagesViewCallback)
        }
    }

    override fun hideTextPlaceholder(state: MessageState) {
        super.hideTextPlaceholder(state)
        itemView.tv_file_state.visibility = View.GONE
    }

    override fun setupAttachment(state: MessageState) {
        super.setupAttachment(state)

        // Without a payload, only the base attachment setup runs.
        val payload = state.attachmentState.payload ?: return
        val image = itemView.iv_image_preview
        val imageSubstrate = itemView.iv_image_preview_substrate
        // Sizing comes before loading and takes the preview height, then width, then the local
        // preview.
        setPreviewRatio(
            image,
            imageSubstrate,
            payload.filePreviewHeight,
            payload.filePreviewWidth,
            payload.localPreview
        )

        val restrictedReason = state.attachmentState.attachmentRestrictedReason
        val antivirusStatus = state.attachmentState.attachmentsAntivirusCheckStatus
        val showNotFoundPlaceholder =
            state.attachmentState.showNotFoundPlaceholder ||
            restrictedReason == RESTRICTION_REASON_ACCESS_ERROR ||
            antivirusStatus == ANTIVIRUS_STATE_CHECKING ||
            antivirusStatus == ANTIVIRUS_STATE_MALWARE
        // Sources are tried in order: a GIF that has a local file uses that full file, then the
        // local preview, then the blurred preview, and otherwise both views are cleared. A non-GIF
        // with a local file still goes to the preview branch, and the blur branch always passes
        // true regardless of showNotFoundPlaceholder.
        when {
            MimeTypeUtil.isGifMimeType(payload.mimeType) && payload.localPayload != null -> {
                setPreview(image, payload.localPayload, showNotFoundPlaceholder)
                setPreviewSubstrate(imageSubstrate, payload.localPayload, showNotFoundPlaceholder)
            }
            payload.localPreview != null -> {
                setPreview(image, payload.localPreview, showNotFoundPlaceholder)
                setPreviewSubstrate(imageSubstrate, payload.localPreview, showNotFoundPlaceholder)
            }
            payload.blurPreviewFile != null -> {
                setPreviewBlur(image, payload.blurPreviewFile, true)
                setPreviewBlur(imageSubstrate, payload.blurPreviewFile, true)
            }
            else -> {
                clearImage(image)
                clearImage(imageSubstrate)
                // With nothing to draw, the state text is hidden as well.
                itemView.tv_file_state.visibility = View.GONE
            }
        }
    }

    /**
     * Signature attachments keep the base status icon, and all others map their status through
     * getWhiteStatusIcon.
     */
    override fun getStatusIcon(
        state: MessageState
    ): Int = if (state.attachmentState.isSignature) {
        super.getStatusIcon(state)
    } else {
        getWhiteStatusIcon(state.statusState.status)
    }

    /**
     * Each branch fills one pair of views and hides the other, so a recycled holder that changes
     * between signature and image shows time and status only once.
     */
    override fun setupStatus(tvStatus: TextView, ivStatus: ImageView, state: MessageState) {
        if (state.attachmentState.isSignature) {
            super.setupStatus(tvStatus, ivStatus, state)
            itemView.apply {
                tv_message_time_payload.visibility = View.GONE
                iv_message_status_payload.visibility = View.GONE
            }
        } else {
            tvStatus.visibility = View.GONE
            ivStatus.visibility = View.GONE
            super.setupStatus(itemView.tv_message_time_payload,
                itemView.iv_message_status_payload, state)
        }
    }

    /**
     * The time follows the same swap: signature attachments use the standard view, and others use
     * tv_message_time_payload.
     */
    override fun setupTime(tvTime: TextView, state: MessageState) {
        if (state.attachmentState.isSignature) {
            super.setupTime(tvTime, state)
            itemView.apply {
                tv_message_time_payload.visibility = View.GONE
            }
        } else {
            tvTime.visibility = View.GONE
            super.setupTime(itemView.tv_message_time_payload, state)
        }
    }

    override fun setupAttachmentBias(horizontalBias: Float) {
        // The bias passed in is ignored, so image attachments are always centered at 0.5.
        super.setupAttachmentBias(0.5f)
    }

    override fun showTextPlaceholder(text: Int, state: MessageState) {
        super.showTextPlaceholder(text, state)
        // text is a string resource id; tv_file_state stays visible until hideTextPlaceholder runs
        // or setupAttachment finds no image source.
        itemView.tv_file_state.apply {
            visibility = View.VISIBLE
            this.text = context.getText(text)
        }
    }
}
