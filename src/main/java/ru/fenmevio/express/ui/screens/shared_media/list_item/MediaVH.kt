/*
 * Binds one attachment tile in the shared-media list. onBind first runs the base sequence of
 * setupView, selection and loading state, then sets or clears the click handlers and requests a
 * preview. One rule masks content throughout: an item in stealth mode is hidden unless the
 * callback reports that the chat itself is in stealth. That check decides which view group is
 * visible, whether the play icon shows and whether clicks are handled.
 */
package ru.fenmevio.express.ui.screens.shared_media.list_item

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat

import java.io.File

import ru.fenmevio.express.R
import ru.fenmevio.express.core_presentation.extensions.setDelayOnClickListener
import ru.fenmevio.express.core_presentation.utils.TimeUtil
import ru.fenmevio.express.core_presentation.utils.image.ImageLoader
import ru.fenmevio.express.data.database.models.AttachmentRestrictedReasonsDB.Companion.RESTRICTION_REASON_ACCESS_ERROR
import ru.fenmevio.express.data.database.models.AttachmentsAntivirusCheckDB.Companion.ANTIVIRUS_STATE_CHECKING
import ru.fenmevio.express.data.database.models.AttachmentsAntivirusCheckDB.Companion.ANTIVIRUS_STATE_MALWARE
import ru.fenmevio.express.data.model.shared_media.SharedMediaVO
import ru.fenmevio.express.ui.screens.shared_media.fragments.SharedMediaCallback

import unnamed.MediaItemClickHandler
import unnamed.ViewHolderLongClickListener2

open class MediaVH(
    itemView: View,
    callback: SharedMediaCallback
) : MediaItemVH(itemView, callback) {

    companion object {
        fun newInstance(parent: ViewGroup, callback: SharedMediaCallback): MediaVH {
            val vh = LayoutInflater.from(parent.context).inflate(R.layout.list_item_media, parent, false)
            return MediaVH(vh, callback)
        }
    }

    override fun setupView() {
        // Masked items switch to the hidden group and return early, so the state label, duration
        // and preview keep whatever the row showed last.
        if (media.inStealthMode && !callback.chatIsInStealth()) {
            itemView.findViewById<Group>(R.id.group_attach).visibility = View.INVISIBLE
            itemView.findViewById<Group>(R.id.group_hidden_attach).visibility = View.VISIBLE
            return
        } else {
            itemView.findViewById<Group>(R.id.group_attach).visibility = View.VISIBLE
            itemView.findViewById<Group>(R.id.group_hidden_attach).visibility = View.GONE
        }

        // Without an attachment, the state label, duration and preview are left as they were.
        val attachment = media.attachment ?: return
        val attachmentAntivirusState: Int? = media.attachmentsAntivirusCheckStatus
        val attachmentRestrictedReason: Int? = media.attachmentRestrictedReason

        // show the attachment's access / antivirus check state
        when {
            // An access error takes priority over any antivirus state. When none of the cases
            // match, the label is hidden.
            attachmentRestrictedReason == RESTRICTION_REASON_ACCESS_ERROR -> {
                itemView.findViewById<TextView>(R.id.tv_file_state).visibility = View.VISIBLE
                itemView.findViewById<TextView>(R.id.tv_file_state).text =
                        itemView.context.getText(R.string.attachment_no_file_access)
            }
            attachmentAntivirusState == ANTIVIRUS_STATE_CHECKING -> {
                itemView.findViewById<TextView>(R.id.tv_file_state).visibility = View.VISIBLE
                itemView.findViewById<TextView>(R.id.tv_file_state).text =
                        itemView.context.getText(R.string.attachment_antivirus_in_progress)
            }
            attachmentAntivirusState == ANTIVIRUS_STATE_MALWARE -> {
                itemView.findViewById<TextView>(R.id.tv_file_state).visibility = View.VISIBLE
                itemView.findViewById<TextView>(R.id.tv_file_state).text =
                        itemView.context.getText(R.string.attachment_antivirus_threat_found)
            }
            else -> {
                itemView.findViewById<TextView>(R.id.tv_file_state).visibility = View.GONE
            }
        }

        // A zero duration clears the label instead of showing a formatted zero.
        itemView.findViewById<TextView>(R.id.tv_media_duration).text =
            if (attachment.duration != 0L) TimeUtil.getDurationInHours(attachment.duration)
            else ""

        // The placeholder is set before any image loads, so a reused row does not show the
        // previous item's picture. It stays in place when neither a local preview nor a blur
        // preview exists.
        itemView.findViewById<ImageView>(R.id.iv_media_preview).apply {
            setImageDrawable(
                ContextCompat.getDrawable(
                    context,
                    R.drawable.image_payload_placeholder
                )
            )
        }

        // The local preview file is used first, and the blur file is used only when there is no
        // local path.
        val file = attachment.localPreview?.let { File(it) }

        if (file != null) {
            ImageLoader.loadSharedMediaItem(
                itemView.findViewById<ImageView>(R.id.iv_media_preview),
                file
            )
        } else if (attachment.blurPreviewFile != null) {
            //Set blur thumbnail
            ImageLoader.loadBlurPreviewForSharedMedia(
                itemView.findViewById<ImageView>(R.id.iv_media_preview),
                attachment.blurPreviewFile
            )
        }
    }

    override fun setSelected() {
        itemView.findViewById<View>(R.id.v_select).visibility = View.VISIBLE
    }

    override fun setNotSelected() {
        itemView.findViewById<View>(R.id.v_select).visibility = View.GONE
    }

    override fun setLoadingState(loadingState: Int, percentages: Long) {
        // Only state 1 shows the progress view, and it also hides the play icon so the two never
        // appear together.
        if (loadingState == 1)
            run {
                itemView.findViewById<View>(R.id.view_loading_progress).visibility = View.VISIBLE
                itemView.findViewById<ImageView>(R.id.iv_media_play).visibility = View.GONE
            }
        else
            run {
                // The play icon appears only for video attachments that are not masked by stealth
                // mode.
                val attInStealth = media.inStealthMode && !callback.chatIsInStealth()
                when {
                    media.attachment?.type == "video" && !attInStealth  ->
                        itemView.findViewById<ImageView>(R.id.iv_media_play).visibility = View.VISIBLE
                    else -> itemView.findViewById<ImageView>(R.id.iv_media_play).visibility = View.GONE
                }
                itemView.findViewById<View>(R.id.view_loading_progress).visibility = View.GONE
            }
    }

    override fun onBind(media: SharedMediaVO) {
        super.onBind(media)

        // Masked items get no click or long-click handlers, so taps on them do nothing.
        if (this.media.inStealthMode && !callback.chatIsInStealth()) {
            itemView.apply {
                setOnClickListener(null)
                setOnLongClickListener(null)
            }
        } else {
            itemView.apply {
                setDelayOnClickListener(MediaItemClickHandler(this@MediaVH))

                setOnLongClickListener(ViewHolderLongClickListener2(this@MediaVH, 1))
            }
        }

        // Called last so that the preview request uses the media just stored by super.onBind.
        loadPreview()
    }
}
