/*
 * Renders the attachment part of a chat message inside a list item: container visibility, loading
 * and retry controls, preview sizing and the placeholder shown for missing, restricted or
 * antivirus-blocked files. onBind and onDirectUpdate drive the work, calling setupAttachment or
 * setupLoading first and then setupTextPlaceholder, which decides whether the container keeps its
 * click handlers. setupLoading and setupTextPlaceholder test the same four conditions, so a
 * blocked attachment never shows progress controls while its placeholder is up. User actions on
 * the progress bar and container go back to the screen as ChatIntent.Messages events through
 * intentHandler, and image work goes through ImageLoader.
 */
package ru.fenmevio.express.ui.screens.chat.chat_item.common

import android.app.Activity
import android.graphics.BitmapFactory
import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.progressindicator.CircularProgressIndicator
import java.io.File
import ru.fenmevio.express.R
import ru.fenmevio.express.core_presentation.utils.image.ImageLoader
import ru.fenmevio.express.data.database.models.AttachmentRestrictedReasonsDB.Companion.RESTRICTION_REASON_ACCESS_ERROR
import ru.fenmevio.express.data.database.models.AttachmentsAntivirusCheckDB.Companion.ANTIVIRUS_STATE_CHECKING
import ru.fenmevio.express.data.database.models.AttachmentsAntivirusCheckDB.Companion.ANTIVIRUS_STATE_MALWARE
import ru.fenmevio.express.data.database.models.MessageDB
import ru.fenmevio.express.ui.screens.chat.ChatIntent
import ru.fenmevio.express.ui.screens.chat.ChatMessagesData
import ru.fenmevio.express.ui.screens.chat.domain.AttachmentLoadingState
import ru.fenmevio.express.ui.screens.chat.domain.MessageState
import ru.fenmevio.express.ui.screens.chat.messages.MessagesDataProvider
import ru.fenmevio.express.ui.screens.chat.messages.MessagesViewCallback

abstract class ChatAttachmentVH(
    itemView: View,
    intentHandler: (ChatIntent.Messages) -> Unit,
    dataProvider: MessagesDataProvider,
    messagesViewCallback: MessagesViewCallback
) : ChatMessageVH(itemView, intentHandler, dataProvider, messagesViewCallback) {

    /**
     * Clears whatever ImageLoader placed in the view, so a recycled holder does not keep showing a
     * previous message's image.
     */
    fun clearImage(imageView: ImageView) {
        ImageLoader.clear(imageView)
    }

    /**
     * Hides every loading control that may be in the layout; the safe calls allow layouts without
     * some of these views.
     */
    open fun hideLoading() {
        hidePreparing()
        itemView.findViewById<CircularProgressIndicator>(R.id.pb_pending)?.visibility = View.GONE
        itemView.findViewById<ProgressBar>(R.id.pb_loading)?.visibility = View.GONE
        itemView.findViewById<ImageView>(R.id.iv_start_loading)?.visibility = View.GONE
        itemView.findViewById<ImageView>(R.id.iv_pause_loading)?.visibility = View.GONE
    }

    /**
     * Empty by default, so subclasses with a separate preparing indicator can hide it here.
     */
    open fun hidePreparing() {

    }

    /**
     * Restores the tap, long-press and touch handling that showTextPlaceholder removes; the long
     * press is forwarded to itemView so the whole item reacts as one.
     */
    open fun hideTextPlaceholder(state: MessageState) {
        itemView.findViewById<ConstraintLayout>(R.id.attachment_container).setOnClickListener { onAttachmentClick(state) }
        itemView.findViewById<ConstraintLayout>(R.id.attachment_container).setOnLongClickListener { itemView.performLongClick() }
        setupTouchListener(state.syncId, itemView.findViewById<ConstraintLayout>(R.id.attachment_container))
    }

    /**
     * The parent binds first, then the attachment and loading controls, then the placeholder,
     * which can hide loading again and strip the click handlers.
     */
    override fun onBind(state: MessageState) {
        super.onBind(state)
        setupAttachment(state)
        setupTextPlaceholder(
            state.attachmentState.showNotFoundPlaceholder,
            state.attachmentState.attachmentsAntivirusCheckStatus,
            state.attachmentState.attachmentRestrictedReason,
            state
        )
    }


    /**
     * Partial refresh of an already bound item; the update type decides how much is redrawn.
     */
    override fun onDirectUpdate(updateType: ChatMessagesData.Update.UpdateType, state: MessageState) {
        super.onDirectUpdate(updateType, state)

        when (updateType) {
            // Progress changed: only the loading controls are refreshed, then the placeholder is
            // rechecked because the attachment may have become blocked.
            ChatMessagesData.Update.UpdateType.ATTACHMENT_LOADING -> {
                setupLoading(state)
                setupTextPlaceholder(
                    state.attachmentState.showNotFoundPlaceholder,
                    state.attachmentState.attachmentsAntivirusCheckStatus,
                    state.attachmentState.attachmentRestrictedReason,
                    state
                )
            }

            ChatMessagesData.Update.UpdateType.ATTACHMENT -> {
                setupAttachment(state)
                setupTextPlaceholder(
                    state.attachmentState.showNotFoundPlaceholder,
                    state.attachmentState.attachmentsAntivirusCheckStatus,
                    state.attachmentState.attachmentRestrictedReason,
                    state
                )
            }

            // A search highlight redraws the attachment without touching the placeholder or click
            // handlers.
            ChatMessagesData.Update.UpdateType.SEARCH_HIGHLIGHT -> {
                setupAttachment(state)
            }

            else -> Unit
        }
    }

    /**
     * Skips loading while the hosting Activity is finishing; a context that is not an Activity
     * still loads, because the safe cast yields null and null != true.
     */
    fun setPreview(ivPreview: ImageView, path: String?, shouldDarkenTheImage: Boolean = false) {
        if ((itemView.context as? Activity)?.isFinishing != true) {
            ImageLoader.loadImageEventPreview(ivPreview, path, getDarkenOverlayColor(shouldDarkenTheImage))
        }
    }

    fun setPreviewByUrl(ivPreview: ImageView, url: String?, shouldDarkenTheImage: Boolean = false) {
        if ((itemView.context as? Activity)?.isFinishing != true) {
            ImageLoader.loadImageEventPreview(ivPreview, url, getDarkenOverlayColor(shouldDarkenTheImage))
        }
    }

    /**
     * Does nothing for a null base64 string, so a missing blur leaves the view's current content
     * in place.
     */
    fun setPreviewBlur(ivPreview: ImageView, base64: String?, shouldDarkenTheImage: Boolean = false) {
        if ((itemView.context as? Activity)?.isFinishing != true && base64 != null) {
            ImageLoader.loadBlurPreview(ivPreview, base64, getDarkenOverlayColor(shouldDarkenTheImage))
        }
    }

    fun setPreviewSubstrate(ivSubstrate: ImageView, path: String?, shouldDarkenTheImage: Boolean = false) {
        if ((itemView.context as? Activity)?.isFinishing != true) {
            ImageLoader.loadImageEventSubstrate(ivSubstrate, path, getDarkenOverlayColor(shouldDarkenTheImage))
        }
    }

    /**
     *  @param ivPreview - target
     *  @param ivSubstrate - additional image view, forms substrate for the main preview
     *  @param path - path to the preview. If set and either imageHeight or imageWidth equals zero, we will get image size right from the file.
     *  @param imageHeight - height of the image
     *  @param imageWidth - width of the image
     *  @param maxSize - target height and width that should be at least one of the side of our image (depends on orientation)
     */
    fun setPreviewRatio(
        ivPreview: ImageView,
        ivSubstrate: ImageView,
        imageHeight: Int,
        imageWidth: Int,
        path: String? = null,
        maxSize: Int = itemView.context.resources.getDimensionPixelSize(R.dimen.message_image_preview_width)
    ) {
        // Height-to-width ratio from the given size, else from the file's decoded bounds, else
        // 0.0. For 300 high by 600 wide the ratio is 0.5.
        val hwRatio = if (imageHeight != 0 && imageWidth != 0) {
            imageHeight.toDouble() / imageWidth.toDouble()
        } else if (path != null) {
            // inJustDecodeBounds reads only the image dimensions into options, without allocating
            // a bitmap.
            val options = BitmapFactory.Options().apply {
                inJustDecodeBounds = true
            }
            BitmapFactory.decodeFile(File(path).absolutePath, options)
            // If either decoded dimension is zero the ratio falls back to 0.0, which also avoids a
            // division by zero.
            if (options.outHeight != 0 && options.outWidth != 0) {
                (options.outHeight.toDouble() / options.outWidth.toDouble())
            } else {
                0.0
            }
        } else {
            0.0
        }
        // A ratio below 1.0 (height smaller than width) takes the first branch. A ratio of exactly
        // 1.0 takes the second one, which gives a square of maxSize. A ratio of 0.0 also takes the
        // first branch, so the later maxSize / hwRatio is never reached with zero.
        val isVerticalOrientation = hwRatio < 1.0

        val itemPreviewMinHeight =
            itemView.context.resources.getDimensionPixelSize(R.dimen.message_image_preview_min_height)
        val itemPreviewMinWidth =
            itemView.context.resources.getDimensionPixelSize(R.dimen.message_image_preview_min_width)

        val targetItemPreviewWidth: Int
        val targetItemPreviewHeight: Int
        // The first branch fixes width to maxSize and scales height. With maxSize 200 and ratio
        // 0.5 that gives 200 wide by 100 high. The second branch fixes height and scales width, so
        // a ratio of 2.0 gives 200 high by 100 wide.
        if (isVerticalOrientation) {
            targetItemPreviewHeight = (maxSize * hwRatio).toInt()
            targetItemPreviewWidth = maxSize
        } else {
            targetItemPreviewHeight = maxSize
            targetItemPreviewWidth = (maxSize / hwRatio).toInt()
        }

        // A substrate is needed only when the scaled side falls below its minimum dimension. For
        // 200 by 100 with a minimum height of 120, the substrate becomes 120 high by 200 wide
        // behind the preview. Otherwise both values are null.
        val (substrateExtraHeight, substrateExtraWidth) =
            if (isVerticalOrientation) {
                if (targetItemPreviewHeight < itemPreviewMinHeight) {
                    Pair(itemPreviewMinHeight, maxSize)
                } else {
                    Pair(null, null)
                }
            } else {
                if (targetItemPreviewWidth < itemPreviewMinWidth) {
                    Pair(maxSize, itemPreviewMinWidth)
                } else {
                    Pair(null, null)
                }
            }

        val previewLp = ivPreview.layoutParams
        val substrateLp = ivSubstrate.layoutParams

        // Sizes and substrate visibility change only when the preview's target size differs from
        // its current layout params. For an unchanged size the substrate keeps its earlier size
        // and visibility.
        if (previewLp.width != targetItemPreviewWidth || previewLp.height != targetItemPreviewHeight) {
            previewLp.width = targetItemPreviewWidth
            previewLp.height = targetItemPreviewHeight
            if (substrateExtraHeight != null && substrateExtraWidth != null) {
                substrateLp.height = substrateExtraHeight
                substrateLp.width = substrateExtraWidth
                ivSubstrate.visibility = View.VISIBLE
            } else {
                ivSubstrate.visibility = View.GONE
            }

            // Layout params are changed in place, so both views must request a new layout for the
            // sizes to apply.
            ivPreview.requestLayout()
            ivSubstrate.requestLayout()
        }
    }

    /**
     * The container shows only when the attachment has a payload. Bias 0.0 pins it to the start;
     * subclasses may override setupAttachmentBias to place it differently.
     */
    open fun setupAttachment(state: MessageState) {
        itemView.findViewById<ConstraintLayout>(R.id.attachment_container)
            .visibility = if (state.attachmentState.payload != null) View.VISIBLE else View.GONE
        setupAttachmentBias(0.0f)
        setupLoading(state)
    }

    open fun setupAttachmentBias(horizontalBias: Float) {
        val attachmentContainer: ConstraintLayout = itemView.findViewById(R.id.attachment_container)
        // The container's parent is cast to ConstraintLayout params, so this needs
        // attachment_container to sit inside a ConstraintLayout.
        val lp = attachmentContainer.layoutParams as ConstraintLayout.LayoutParams
        lp.horizontalBias = horizontalBias
        attachmentContainer.layoutParams = lp
    }

    open fun setupLoading(state: MessageState) {
        with(state.attachmentState) {
            // restricted reason 1: no file access; antivirus status 1: check in progress, 2: threat found
            if (showNotFoundPlaceholder
                || attachmentRestrictedReason == RESTRICTION_REASON_ACCESS_ERROR
                || attachmentsAntivirusCheckStatus == ANTIVIRUS_STATE_CHECKING
                || attachmentsAntivirusCheckStatus == ANTIVIRUS_STATE_MALWARE
            ) {
                hideLoading()
            } else {
                // Loading and preparing pass the payload's attachment id, which is null when there
                // is no payload. Retry passes the upload flag instead. Any other state hides the
                // controls.
                when (loadingState) {
                    AttachmentLoadingState.LOADING -> {
                        showLoading(syncId = state.syncId, attachmentId = state.attachmentState.payload?.attachmentId, percentages = percentages)
                    }

                    AttachmentLoadingState.PREPARING -> {
                        showPreparing(syncId = state.syncId, attachmentId = state.attachmentState.payload?.attachmentId, percentages = percentages)
                    }

                    AttachmentLoadingState.RETRY -> {
                        showRetry(syncId = state.syncId, isUpload = isUpload, progress = percentages)
                    }

                    else -> {
                        hideLoading()
                    }
                }
            }

            // Runs in every branch, including the hidden one, so the progress bar always gets the
            // parent's touch handling for this syncId.
            setupTouchListener(
                state.syncId,
                itemView.findViewById<ProgressBar>(R.id.pb_loading)
            )
        }
    }

    open fun setupTextPlaceholder(
        showNotFoundPlaceholder: Boolean,
        attachmentsAntivirusCheckStatus: Int?,
        attachmentRestrictedReason: Int?,
        state: MessageState
    ) {
        // The first matching condition wins: a missing file, then no access, then antivirus
        // checking, then malware found. Only when none match are the click handlers restored.
        when {
            showNotFoundPlaceholder -> showTextPlaceholder(
                R.string.chat_error_file_not_found,
                state
            )
            attachmentRestrictedReason == RESTRICTION_REASON_ACCESS_ERROR -> showTextPlaceholder(
                R.string.attachment_no_file_access,
                state
            )
            attachmentsAntivirusCheckStatus == ANTIVIRUS_STATE_CHECKING -> showTextPlaceholder(
                R.string.attachment_antivirus_in_progress,
                state
            )
            attachmentsAntivirusCheckStatus == ANTIVIRUS_STATE_MALWARE -> showTextPlaceholder(
                R.string.attachment_antivirus_threat_found,
                state
            )
            else -> hideTextPlaceholder(state)
        }

        // A layout without the tv_file_state view cannot show the not-found text inline, so a
        // toast is shown instead. This check reads the flag from state, not the parameter.
        if (itemView.findViewById<TextView>(R.id.tv_file_state) == null) {
            if (state.attachmentState.showNotFoundPlaceholder) {
                Toast.makeText(itemView.context, R.string.chat_error_file_not_found, Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * The pending spinner appears only at exactly 0 percent, before any progress arrives. While
     * loading, a tap on the progress bar cancels, and the pause icon replaces the start icon.
     */
    open fun showLoading(syncId: String, attachmentId: String?, percentages: Long) {
        hidePreparing()
        itemView.findViewById<ProgressBar>(R.id.pb_loading)?.isActivated = true
        itemView.findViewById<CircularProgressIndicator>(R.id.pb_pending)
            ?.visibility = if (percentages == 0.toLong()) View.VISIBLE else View.GONE
        itemView.findViewById<ProgressBar>(R.id.pb_loading)?.progress = percentages.toInt()
        itemView.findViewById<ProgressBar>(R.id.pb_loading)?.visibility = View.VISIBLE
        itemView.findViewById<ProgressBar>(R.id.pb_loading)?.setOnClickListener {
            cancelAttachmentLoading(syncId)
        }
        itemView.findViewById<ImageView>(R.id.iv_pause_loading)?.visibility = View.VISIBLE
        itemView.findViewById<ImageView>(R.id.iv_start_loading)?.visibility = View.GONE
    }

    /**
     * By default preparing looks the same as loading; subclasses can override it to show a
     * distinct state.
     */
    open fun showPreparing(syncId: String, attachmentId: String?, percentages: Long) {
        showLoading(syncId, attachmentId, percentages)
    }

    /**
     * Shows the saved progress with the start icon; a tap on the progress bar restarts loading.
     * The start icon is flipped 180 degrees around the X axis for downloads and left upright for
     * uploads.
     */
    open fun showRetry(syncId: String, isUpload: Boolean, progress: Long) {
        hidePreparing()
        itemView.findViewById<CircularProgressIndicator>(R.id.pb_pending)?.visibility = View.GONE
        itemView.findViewById<ProgressBar>(R.id.pb_loading)?.progress = progress.toInt()
        itemView.findViewById<ProgressBar>(R.id.pb_loading)?.visibility = View.VISIBLE
        itemView.findViewById<ProgressBar>(R.id.pb_loading)?.setOnClickListener {
            startAttachmentLoading(syncId)
        }
        itemView.findViewById<ImageView>(R.id.iv_start_loading)?.rotationX =
            if (isUpload) 0f else 180f
        itemView.findViewById<ImageView>(R.id.iv_start_loading)?.visibility = View.VISIBLE
        itemView.findViewById<ImageView>(R.id.iv_pause_loading)?.visibility = View.GONE
    }

    /**
     * Each action is sent as an intent keyed by the message's syncId; the holder changes no
     * loading state itself.
     */
    open fun onAttachmentClick(state: MessageState) =
        intentHandler(ChatIntent.Messages.OnAttachmentClick(state.syncId))

    fun startAttachmentLoading(syncId: String) =
        intentHandler(ChatIntent.Messages.OnStartAttachmentLoading(syncId))

    fun cancelAttachmentLoading(syncId: String) =
        intentHandler(ChatIntent.Messages.OnCancelAttachmentLoading(syncId))

    /**
     * Besides hiding loading, the placeholder drops tap and long-press on the container, but it
     * reattaches the touch listener.
     */
    open fun showTextPlaceholder(@StringRes text: Int, state: MessageState) {
        hideLoading()
        itemView.findViewById<ConstraintLayout>(R.id.attachment_container).setOnClickListener(null)
        itemView.findViewById<ConstraintLayout>(R.id.attachment_container).setOnLongClickListener(null)
        setupTouchListener(state.syncId, itemView.findViewById<ConstraintLayout>(R.id.attachment_container))
    }

    /**
     * Maps a message status to a white status drawable; the read status uses
     * ic_message_status_read_all, and any unlisted status returns 0.
     */
    fun getWhiteStatusIcon(status: Int): Int {
        return when (status) {
            MessageDB.MESSAGE_STATUS_SENT_FAILED, MessageDB.MESSAGE_STATUS_NOT_SENT -> R.drawable.ic_message_status_not_sent_white
            MessageDB.MESSAGE_STATUS_SENT -> R.drawable.ic_message_status_sent_white
            MessageDB.MESSAGE_STATUS_DELIVERED -> R.drawable.ic_message_status_delivered_white
            MessageDB.MESSAGE_STATUS_READ -> R.drawable.ic_message_status_read_all
            else -> 0
        }
    }

    /**
     * Returns the fixed overlay color 0x4D000000 when darkening is requested, else a transparent
     * color; every preview loader above passes the result to ImageLoader.
     */
    fun getDarkenOverlayColor(shouldDarkenTheImage: Boolean): Int {
        return if (shouldDarkenTheImage) 0x4D000000 else Color.TRANSPARENT
    }
}
