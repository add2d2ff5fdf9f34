/*
 * Binds a shared-file row with an icon chosen from the attachment's MIME type, the name, a short
 * file size, an optional status line for restricted access or antivirus results, and the date.
 * setupView fills these fields, setLoadingState toggles between the icon and a progress view, and
 * onBind wires clicks. All three check the same stealth condition, hiding content and disabling
 * clicks when the item is in stealth mode but the chat is not.
 */
package ru.fenmevio.express.ui.screens.shared_media.list_item

import android.content.Context
import android.text.format.Formatter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.MimeTypeMap
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import java.util.Locale
import kotlinx.android.synthetic.main.list_item_file.view.*
import ru.fenmevio.express.R
import ru.fenmevio.express.core_presentation.extensions.getDrawable
import ru.fenmevio.express.core_presentation.extensions.getResIdFromAttr
import ru.fenmevio.express.core_presentation.utils.TimeUtil
import ru.fenmevio.express.data.database.models.AttachmentsAntivirusCheckDB.Companion.ANTIVIRUS_STATE_CHECKING
import ru.fenmevio.express.data.database.models.AttachmentsAntivirusCheckDB.Companion.ANTIVIRUS_STATE_MALWARE
import ru.fenmevio.express.data.model.shared_media.SharedMediaVO
import ru.fenmevio.express.ui.screens.shared_media.fragments.SharedMediaCallback

class FileVH(
    val context: Context,
    itemView: View,
    callback: SharedMediaCallback,
    val locale: Locale
) :
    MediaVH(
        itemView,
        callback
    ) {

    /**
     * Captured once from the inflated layout before any recolouring, so the no-access branch can
     * restore the original colours after a row was tinted grey or red.
     */
    private val defaultFileStateColors = itemView.tv_file_state.textColors

    override fun setupView() {
        if (media.inStealthMode && !callback.chatIsInStealth()) {
            itemView.group_attach.visibility = View.INVISIBLE
            itemView.iv_file_icon.visibility = View.INVISIBLE
            itemView.group_hidden_attach.visibility = View.VISIBLE
        } else {
            itemView.group_attach.visibility = View.VISIBLE
            itemView.group_hidden_attach.visibility = View.GONE

            // With no attachment the method returns here, leaving the icon, name, size, status and
            // date views holding whatever they were last given.
            val attachment = media.attachment ?: return
            // For example, application/pdf maps to pdf and the resource name ic_msg_pdf is looked
            // up; an unknown MIME type gives a null extension and so the name ic_msg_null.
            val fileExtension =
                MimeTypeMap.getSingleton().getExtensionFromMimeType(attachment.mimeType)
            @DrawableRes val fileIconResId: Int = context.getDrawable("ic_msg_$fileExtension")

            // A zero id is treated as no matching drawable and falls back to the generic
            // ic_msg_file icon.
            itemView.iv_file_icon.setImageResource(if (fileIconResId == 0) R.drawable.ic_msg_file else fileIconResId)

            itemView.tv_file_name.text = attachment.name
            itemView.tv_file_size.text =
                Formatter.formatShortFileSize(context, attachment.size)
            val antivirusStatus = media.attachmentsAntivirusCheckStatus
            val reason = media.attachmentRestrictedReason
            // Restricted reason 1: no file access; antivirus status 1: check in progress, 2: threat found
            when {
                reason == 1 -> itemView.tv_file_state.apply {
                    visibility = View.VISIBLE
                    text = this@FileVH.context.getText(R.string.attachment_no_file_access)
                    setTextColor(defaultFileStateColors)
                }
                antivirusStatus == ANTIVIRUS_STATE_CHECKING -> itemView.tv_file_state.apply {
                    visibility = View.VISIBLE
                    text = this@FileVH.context.getText(R.string.attachment_antivirus_in_progress)
                    setTextColor(ContextCompat.getColor(this@FileVH.context, R.color.grey_7d))
                }
                antivirusStatus == ANTIVIRUS_STATE_MALWARE -> itemView.tv_file_state.apply {
                    visibility = View.VISIBLE
                    text = this@FileVH.context.getText(R.string.attachment_antivirus_threat_found)
                    setTextColor(ContextCompat.getColor(this@FileVH.context, R.color.deep_red))
                }
                else -> itemView.tv_file_state.apply {
                    visibility = View.GONE
                }
            }
            itemView.tv_file_date.text = TimeUtil.formatSessionTime(context, locale, media.date)
        }
    }

    override fun setLoadingState(loadingState: Int, percentages: Long) {
        // Progress is applied before the stealth check, so the bar still receives the value while
        // the row is hidden; a Long percentage of 42 becomes the Int 42.
        itemView.pb_loading.progress = percentages.toInt()

        if (media.inStealthMode && !callback.chatIsInStealth()) {
            itemView.v_loading_progress.visibility = View.INVISIBLE
            itemView.iv_file_icon.visibility = View.INVISIBLE
        } else {
            // Loading state 1 swaps the file icon for the progress view; any other state restores
            // the icon and removes the progress view from layout.
            if (loadingState == 1) {
                itemView.v_loading_progress.visibility = View.VISIBLE
                itemView.iv_file_icon.visibility = View.INVISIBLE
            } else {
                itemView.iv_file_icon.visibility = View.VISIBLE
                itemView.v_loading_progress.visibility = View.GONE
            }
        }
    }

    override fun setSelected() {
        itemView.cl_main_layout.setBackgroundResource(context.getResIdFromAttr(R.attr.chatListSelectionColor))
    }

    override fun setNotSelected() {
        itemView.cl_main_layout.setBackgroundResource(context.getResIdFromAttr(android.R.attr.selectableItemBackground))
    }

    override fun onBind(media: SharedMediaVO) {
        super.onBind(media)
        // Hidden rows lose both listeners, so neither a tap nor a long press reaches the callback;
        // otherwise the lambdas pass the media given to this bind.
        if (this.media.inStealthMode && !callback.chatIsInStealth()) {
            itemView.setOnClickListener(null)
            itemView.setOnLongClickListener(null)
        } else {
            itemView.setOnClickListener { callback.onMediaClick(media) }
            itemView.setOnLongClickListener { callback.onMediaLongClick(media) }
        }
    }

    companion object {
        fun newInstance(
            context: Context,
            parent: ViewGroup,
            callback: SharedMediaCallback,
            locale: Locale
        ): FileVH {
            // The row is inflated against the parent for its layout params but not attached; the
            // holder uses the separately passed context for resources and formatting.
            val view =
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.list_item_file, parent, false)
            return FileVH(
                context,
                view,
                callback,
                locale
            )
        }
    }
}
