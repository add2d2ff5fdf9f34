/*
 * Binds a chat message whose attachment is a link, inside the shared message frame. The link
 * layout has two forms: a PreviewLinkView card, used when the payload has URL text or the
 * attachment has a join deep link, and an image layer filled by a Glide bitmap load when neither
 * is present. setupAttachment first hides every sub-view and then reveals only the form that
 * applies. setupStatus and setupTime use isNotPreviewOnly to choose between the regular footer
 * views and the payload overlay views, and hide the pair that is not used. previewTarget persists
 * across binds, so each bind can cancel the image load started by the bind before it.
 */
package ru.fenmevio.express.ui.screens.chat.chat_item.message

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.helper.widget.Layer
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import ru.fenmevio.express.R
import ru.fenmevio.express.ui.screens.chat.ChatIntent
import ru.fenmevio.express.ui.screens.chat.chat_item.common.ChatAttachmentVH
import ru.fenmevio.express.ui.screens.chat.chat_item.common.ChatMessageVH
import ru.fenmevio.express.ui.screens.chat.domain.AttachmentState
import ru.fenmevio.express.ui.screens.chat.domain.MessageState
import ru.fenmevio.express.ui.screens.chat.messages.MessagesDataProvider
import ru.fenmevio.express.ui.screens.chat.messages.MessagesViewCallback
import ru.fenmevio.express.ui.views.PreviewLinkView
import unnamed.LayerLongClickListener
import unnamed.LinkPreviewClickListener
import unnamed.MessageLinkClickListener
import unnamed.MessageLinkJoinAction
import unnamed.MessageLinkLongClickListener

class MessageLinkVH(
    itemView: View,
    intentHandler: (ChatIntent.Messages) -> Unit,
    dataProvider: MessagesDataProvider,
    messagesViewCallback: MessagesViewCallback
) : ChatAttachmentVH(itemView, intentHandler, dataProvider, messagesViewCallback) {

    /**
     * Signature attachments keep the base icon; all other link messages get the white variant for
     * their status.
     */
    override fun getStatusIcon(state: MessageState): Int {
        return if (state.attachmentState.isSignature) {
            super.getStatusIcon(state)
        } else {
            getWhiteStatusIcon(state.statusState.status)
        }
    }

    /** The last bind's preview load: a recycled holder clears it, so it can't land on the next message. */
    private var previewTarget: CustomTarget<Bitmap>? = null

    /**
     * Bind order matters: the base setup runs first, then the stale load is cancelled, then every
     * view is reset to hidden before any is shown again.
     */
    override fun setupAttachment(state: MessageState) {
        super.setupAttachment(state)
        // This runs before the early return on a missing payload, so even a message without a
        // payload cancels a load left pending by the previous bind.
        Glide.with(itemView).clear(previewTarget)
        val attachment = state.attachmentState
        // Both containers start hidden, so a holder reused from another message shows nothing
        // stale; only the link container is shown again, and only when a payload exists.
        itemView.findViewById<ConstraintLayout>(R.id.attachment_container).isVisible = false
        itemView.findViewById<ConstraintLayout>(R.id.link_container).isVisible = false

        val payload = state.attachmentState.payload ?: return

        // Both forms start hidden here; at most one is made visible later in this method.
        itemView.findViewById<ConstraintLayout>(R.id.link_container).isVisible = true
        itemView.findViewById<PreviewLinkView>(R.id.link_view).isVisible = false
        itemView.findViewById<Layer>(R.id.layer_link_preview).isVisible = false
        itemView.findViewById<ImageView>(R.id.iv_link_preview_substrate).isVisible = false

        // ссылка без превью
        itemView.findViewById<PreviewLinkView>(R.id.link_view)
            .setOnClickListener(LinkPreviewClickListener(this, state))

        // These listeners are attached on every bind, even when the card stays hidden, so the card
        // is always wired when it is shown.
        itemView.findViewById<PreviewLinkView>(R.id.link_view)
            .setOnLongClickListener(MessageLinkLongClickListener(this))

        // ссылка с превью
        itemView.findViewById<Layer>(R.id.layer_link_preview)
            .setOnLongClickListener(LayerLongClickListener(this, 0))

        // The preview layer gets the touch handler for this message's syncId in both branches.
        setupTouchListener(state.syncId, itemView.findViewById<Layer>(R.id.layer_link_preview))

        // link preview
        if (state.attachmentState.hasLink) {
            // syncId is captured once here and shared by the join action and the card's touch
            // handler.
            val syncId = state.syncId

            // The card stays hidden when the payload has no name and there is no join deep link,
            // even though hasLink is true.
            if (attachment.payload?.name == null && attachment.joinDeepLinkVO == null) {
                itemView.findViewById<PreviewLinkView>(R.id.link_view).isVisible = false
            } else {
                itemView.findViewById<PreviewLinkView>(R.id.link_view).setData(
                    urlTitle = attachment.payload?.urlTitle,
                    urlPreview = attachment.payload?.preview,
                    urlText = attachment.payload?.urlText,
                    joinDeepLinkVO = attachment.joinDeepLinkVO,
                    canShowJoin = true
                )
                itemView.findViewById<PreviewLinkView>(R.id.link_view)
                    .setupJoinListener(MessageLinkJoinAction(this, syncId))
                // The card's touch handler is registered only when the card is actually shown.
                setupTouchListener(syncId, itemView.findViewById<PreviewLinkView>(R.id.link_view))
            }
        } else {
            // ссылка с картинкой
            previewTarget = Glide.with(itemView)
                .asBitmap()
                .load(payload.preview)
                .thumbnail()
                .into(object : CustomTarget<Bitmap>() {

                    // This runs only for the load stored in previewTarget; a later bind clears it,
                    // so a result for an earlier message never reaches this holder.
                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                        // Portrait bitmaps use the image preview width, and square or landscape
                        // ones use the link preview width. For example, 600 wide by 800 high uses
                        // message_image_preview_width, and 800 by 600 uses
                        // message_link_preview_width.
                        val desiredSize = if (resource.height > resource.width)
                            R.dimen.message_image_preview_width
                        else
                            R.dimen.message_link_preview_width

                        itemView.findViewById<ImageView>(R.id.iv_link_preview).apply {
                            // Sizing uses the bitmap's real height and width, so the preview and
                            // its substrate keep the source aspect ratio within the chosen pixel
                            // width.
                            setPreviewRatio(
                                itemView.findViewById(R.id.iv_link_preview),
                                itemView.findViewById(R.id.iv_link_preview_substrate),
                                resource.height,
                                resource.width,
                                null,
                                itemView.context.resources.getDimensionPixelSize(desiredSize)
                            )
                            setPreview(itemView.findViewById(R.id.iv_link_preview), payload.preview, false)
                            setPreviewSubstrate(itemView.findViewById(R.id.iv_link_preview_substrate), payload.preview, false)
                        }

                        // The layer is shown only after a bitmap arrives, so nothing appears while
                        // the load is pending.
                        itemView.findViewById<Layer>(R.id.layer_link_preview).isVisible = true
                    }

                    override fun onLoadCleared(placeholder: Drawable?) {
                        // do nothing
                    }
                })

            // The click listener gets this bind's payload, so a tap acts on the message currently
            // shown.
            itemView.findViewById<Layer>(R.id.layer_link_preview)
                .setOnClickListener(MessageLinkClickListener(this, state, payload))
        }
    }

    /**
     * When isNotPreviewOnly is true, the base fills the footer views and the overlay pair is
     * hidden. For an image-only message, the base fills the overlay views and the footer pair is
     * hidden.
     */
    override fun setupStatus(tvStatus: TextView, ivStatus: ImageView, state: MessageState) {
        if (state.attachmentState.isNotPreviewOnly) {
            super.setupStatus(tvStatus, ivStatus, state)
            itemView.findViewById<TextView>(R.id.tv_message_time_payload).isVisible = false
            itemView.findViewById<ImageView>(R.id.iv_message_status_payload).isVisible = false
        } else {
            super.setupStatus(
                itemView.findViewById(R.id.tv_message_time_payload),
                itemView.findViewById(R.id.iv_message_status_payload),
                state
            )
            tvStatus.isVisible = false
            ivStatus.isVisible = false
        }
    }

    override fun setupTime(tvTime: TextView, state: MessageState) {
        if (state.attachmentState.isNotPreviewOnly) {
            super.setupTime(tvTime, state)
            itemView.findViewById<TextView>(R.id.tv_message_time_payload).isVisible = false
        } else {
            super.setupTime(itemView.findViewById(R.id.tv_message_time_payload), state)
            tvTime.isVisible = false
        }
    }

    /**
     * The incoming views are ignored and the base gets only nulls; the time view is then anchored
     * below the link container.
     */
    override fun setupTimePosition(
        tvBody: TextView?,
        viewTime: View?,
        viewStatus: View?,
        viewBodyMaxWidth: View?
    ) {
        super.setupTimePosition(null, null, null, null)
        // The nullable lookup means the anchor is set only if this layout contains
        // tv_message_time.
        itemView.findViewById<TextView?>(R.id.tv_message_time)?.apply {
            val layoutParams = layoutParams as ConstraintLayout.LayoutParams
            layoutParams.topToBottom = itemView.findViewById<ConstraintLayout>(R.id.link_container).id
            setLayoutParams(layoutParams)
        }
    }

    /**
     * This is true when the payload has URL text or a join deep link exists; it is false when both
     * the payload and the join deep link are null.
     */
    val AttachmentState.hasLink: Boolean
        get() = payload?.urlText != null || joinDeepLinkVO != null

    /**
     * This is false only for an image-only link. For example, with no URL text, no join deep link
     * and a non-null preview, time and status move to the overlay; with a null preview it stays
     * true.
     */
    val AttachmentState.isNotPreviewOnly: Boolean
        get() = hasLink || payload?.preview == null

    companion object {
        fun newInstance(
            inflater: LayoutInflater,
            parent: ViewGroup,
            isMy: Boolean,
            intentHandler: (ChatIntent.Messages) -> Unit,
            dataProvider: MessagesDataProvider,
            messagesViewCallback: MessagesViewCallback
        ): MessageLinkVH {
            // The common frame is built for the isMy side first, and the link layout is then added
            // into its content container.
            val view = ChatMessageVH.inflateMessage(inflater, parent, isMy)
            // добавить своё содержимое в контейнер
            inflater.inflate(R.layout.list_item_chat_link_attach, view.findViewById(R.id.container_chat_item_content))
            return MessageLinkVH(view, intentHandler, dataProvider, messagesViewCallback)
        }
    }
}
