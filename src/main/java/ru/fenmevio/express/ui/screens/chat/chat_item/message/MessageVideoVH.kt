/*
 * Binds a chat message that holds a video attachment. It adds video-specific views on top of the
 * shared attachment binding inherited from ChatAttachmentVH. Each override calls the parent first
 * and then adjusts views found only in the video layout: the preview and its substrate, a play
 * icon, a duration and size caption, a processing caption and a file-state text. Time and status
 * go either to the parent's views or to overlay views on the payload, depending on whether the
 * attachment state is flagged as a signature. Instances come from newInstance, which inflates the
 * video layout through ChatMessageVH.inflateMessage.
 */
package ru.fenmevio.express.ui.screens.chat.chat_item.message

import android.text.format.Formatter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import ru.fenmevio.express.R
import ru.fenmevio.express.core_presentation.utils.TimeUtil
import ru.fenmevio.express.data.database.models.AttachmentsAntivirusCheckDB.Companion.ANTIVIRUS_STATE_CHECKED
import ru.fenmevio.express.ui.screens.chat.ChatIntent
import ru.fenmevio.express.ui.screens.chat.chat_item.common.ChatAttachmentVH
import ru.fenmevio.express.ui.screens.chat.chat_item.common.ChatMessageVH
import ru.fenmevio.express.ui.screens.chat.domain.MessageState
import ru.fenmevio.express.ui.screens.chat.messages.MessagesDataProvider
import ru.fenmevio.express.ui.screens.chat.messages.MessagesViewCallback

class MessageVideoVH(
    itemView: View,
    intentHandler: (ChatIntent.Messages) -> Unit,
    dataProvider: MessagesDataProvider,
    messagesViewCallback: MessagesViewCallback
) : ChatAttachmentVH(itemView, intentHandler, dataProvider, messagesViewCallback) {

    /**
     * Signature attachments keep the parent's icon. All others get the white variant for the
     * current status, matching the overlay status view that setupStatus uses for them.
     */
    override fun getStatusIcon(state: MessageState) = if (state.attachmentState.isSignature) {
        super.getStatusIcon(state)
    } else {
        getWhiteStatusIcon(state.statusState.status)
    }

    override fun hidePreparing() {
        super.hidePreparing()
        // Hides the processing caption that showPreparing makes visible, so the two calls must
        // stay paired.
        itemView.findViewById<TextView>(R.id.tv_progress_description).visibility = View.GONE
    }

    override fun hideTextPlaceholder(state: MessageState) {
        super.hideTextPlaceholder(state)
        // Also hides the tv_file_state overlay that showTextPlaceholder shows.
        itemView.findViewById<TextView>(R.id.tv_file_state).visibility = View.GONE
    }

    override fun setupAttachment(state: MessageState) {
        super.setupAttachment(state)
        // Without a payload only the parent's binding runs, and the preview, play icon and
        // file-state views keep whatever a previous bind set on them.
        val item = state.attachmentState.payload ?: return
        val attachmentRestrictedReason = state.attachmentState.attachmentRestrictedReason
        val attachmentsAntivirusCheckStatus = state.attachmentState.attachmentsAntivirusCheckStatus
        // Sizes both preview views from the stored preview height and width, with the local
        // preview also passed in.
        setPreviewRatio(
            itemView.findViewById(R.id.iv_video_preview),
            itemView.findViewById(R.id.iv_video_preview_substrate),
            item.filePreviewHeight,
            item.filePreviewWidth,
            item.localPreview
        )

        // 6 = loaded, 3 = antivirus check passed
        val isPayloadLoaded = item.loadingState == 6
        // A missing antivirus status counts as safe. Any status other than ANTIVIRUS_STATE_CHECKED
        // does not.
        val isFileSafe = attachmentsAntivirusCheckStatus == null || attachmentsAntivirusCheckStatus == ANTIVIRUS_STATE_CHECKED
        val isFileNotRestricted = attachmentRestrictedReason == null
        // The play icon shows only when all three checks hold. For example, a loaded file with no
        // antivirus status but a set restriction reason still hides it.
        val isPlayVideoVisible = isPayloadLoaded && isFileSafe && isFileNotRestricted

        itemView.findViewById<ImageView>(R.id.iv_play_video).visibility =
            if (isPlayVideoVisible) View.VISIBLE else View.GONE

        // Sources are tried in order: the local preview on both views, then the blurred preview
        // file on both, then cleared images. Only the last branch hides tv_file_state.
        if (item.localPreview != null) {
            setPreview(itemView.findViewById(R.id.iv_video_preview), item.localPreview)
            setPreviewSubstrate(itemView.findViewById(R.id.iv_video_preview_substrate), item.localPreview)
        } else if (item.blurPreviewFile != null) {
            setPreviewBlur(itemView.findViewById(R.id.iv_video_preview), item.blurPreviewFile)
            setPreviewBlur(itemView.findViewById(R.id.iv_video_preview_substrate), item.blurPreviewFile)
        } else {
            clearImage(itemView.findViewById<ImageView>(R.id.iv_video_preview))
            clearImage(itemView.findViewById<ImageView>(R.id.iv_video_preview_substrate))
            itemView.findViewById<TextView>(R.id.tv_file_state).visibility = View.GONE
        }
    }

    override fun setupAttachmentBias(horizontalBias: Float) {
        // The requested bias is ignored, so video attachments are always centred horizontally at
        // 0.5.
        super.setupAttachmentBias(0.5f)
    }

    override fun setupLoading(state: MessageState) {
        super.setupLoading(state)
        val item = state.attachmentState.payload ?: return
        
        // A zero size or duration is treated as unknown and left out of the caption. With both
        // nonzero, the caption has two lines, the formatted duration above the short file size.
        // With only one nonzero, it shows just that value. With both zero, the caption is empty.
        val sizeExists = item.size != 0L
        val durationExists = item.duration != 0L
        itemView.findViewById<TextView>(R.id.tv_video_duration).text =
            if (durationExists && sizeExists) TimeUtil.getDurationInHours(item.duration) + "\n" + Formatter.formatShortFileSize(itemView.context, item.size)
            else if (durationExists) TimeUtil.getDurationInHours(item.duration)
            else if (sizeExists) Formatter.formatShortFileSize(itemView.context, item.size)
            else ""
    }

    override fun setupStatus(tvStatus: TextView, ivStatus: ImageView, state: MessageState) {
        // Signature attachments use the parent's time and status views and hide the payload
        // overlay ones. Otherwise the parent's views are hidden and the parent logic is pointed at
        // the overlay views instead.
        if (state.attachmentState.isSignature) {
            super.setupStatus(tvStatus, ivStatus, state)
            itemView.findViewById<TextView>(R.id.tv_message_time_payload).visibility = View.GONE
            itemView.findViewById<ImageView>(R.id.iv_message_status_payload).visibility = View.GONE
        } else {
            tvStatus.visibility = View.GONE
            ivStatus.visibility = View.GONE
            super.setupStatus(
                itemView.findViewById(R.id.tv_message_time_payload),
                itemView.findViewById(R.id.iv_message_status_payload),
                state
            )
        }
    }

    override fun setupTime(tvTime: TextView, state: MessageState) {
        // Same routing as setupStatus, applied to the time view only.
        if (state.attachmentState.isSignature) {
            super.setupTime(tvTime, state)
            itemView.findViewById<TextView>(R.id.tv_message_time_payload).visibility = View.GONE
        } else {
            tvTime.visibility = View.GONE
            super.setupTime(itemView.findViewById(R.id.tv_message_time_payload), state)
        }
    }

    override fun showPreparing(syncId: String, attachmentId: String?, percentages: Long) {
        super.showPreparing(syncId, attachmentId, percentages)
        // Adds a fixed processing caption next to the parent's progress display. hidePreparing
        // hides it again.
        itemView.findViewById<TextView>(R.id.tv_progress_description).setText(R.string.chat_video_processing)
        itemView.findViewById<TextView>(R.id.tv_progress_description).visibility = View.VISIBLE
    }

    override fun showTextPlaceholder(
        text: Int,
        state: MessageState
    ) {
        super.showTextPlaceholder(text, state)
        // text is a string resource id, resolved through the item view's context.
        itemView.findViewById<TextView>(R.id.tv_file_state).visibility = View.VISIBLE
        itemView.findViewById<TextView>(R.id.tv_file_state).text = itemView.context.getText(text)
    }

    companion object {
        fun newInstance(
            inflater: LayoutInflater,
            parent: ViewGroup,
            isMy: Boolean,
            intentHandler: (ChatIntent.Messages) -> Unit,
            dataProvider: MessagesDataProvider,
            messagesViewCallback: MessagesViewCallback
        ): MessageVideoVH {
            // isMy is passed on only to the shared inflater, together with the video layout, and
            // the holder does not keep it.
            val rootView = ChatMessageVH.inflateMessage(inflater, parent, isMy, R.layout.list_item_chat_video_attach)
            return MessageVideoVH(rootView, intentHandler, dataProvider, messagesViewCallback)
        }
    }

}
