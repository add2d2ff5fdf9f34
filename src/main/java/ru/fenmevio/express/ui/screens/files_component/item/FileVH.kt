/*
 * Binds one row of a files list, where each row is a file being uploaded or downloaded. bind first
 * sets visibility and opacity of the row's views from the file's loading state and antivirus
 * status. It then fills in the name, icon and size from the attachment payload, or from previewUri
 * when there is no payload. Last, it points the retry and close icons at the navigation callbacks
 * with this row's ids. Rows are recycled, so each bind writes the state it needs and does not
 * clear the row first.
 */
package ru.fenmevio.express.ui.screens.files_component.item

import android.graphics.Typeface
import android.text.format.Formatter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.MimeTypeMap

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import kotlinx.android.synthetic.main.list_item_files_component_file.view.*

import ru.fenmevio.express.R
import ru.fenmevio.express.core_presentation.extensions.getColorFromAttr
import ru.fenmevio.express.core_presentation.utils.image.AvatarGenerator
import ru.fenmevio.express.core_presentation.utils.image.ImageLoader
import ru.fenmevio.express.data.database.models.AttachmentsAntivirusCheckDB.Companion.ANTIVIRUS_STATE_CHECKING

/**
 * Keeps the navigation callback so the click listeners set in bind can report the row's ids.
 */
class FileVH(itemView: View, internal val navigation: FilesComponentFileNavigation) :
    RecyclerView.ViewHolder(itemView) {

    companion object {
        /**
         * Inflates with attachToRoot false because RecyclerView attaches the item view itself.
         */
        fun newInstance(
            parent: ViewGroup,
            navigation: FilesComponentFileNavigation
        ): FileVH {
            return FileVH(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.list_item_files_component_file, parent, false),
                navigation
            )
        }
    }

    /**
     * Order matters: the loading-state block runs before the payload block, so the size text's
     * visibility chosen there stays as set while its text and colour are replaced afterwards.
     */
    fun bind(file: FilesComponentFile) = with(itemView) {

        // Mirrors the two arrow icons vertically in opposite ways. For an upload the retry icon is
        // flipped 180 and the start icon is left at 0; for a download it is the reverse.
        iv_retry_loading.rotationX = if (file.isUpload) 180f else 0f
        view_pie_progress.iv_start_progress.rotationX = if (file.isUpload) 0f else 180f
        // These three are made visible again before the when, because the Error branch may hide
        // the size and the branches only hide what they need.
        view_pie_progress.iv_start_progress.isVisible = true
        view_pie_progress.pb_pie.isVisible = true
        tv_file_size.isVisible = true

        val loadingState = file.loadingState
        val antivirusStatus = file.antivirusStatus
        val restrictedReason = file.restrictedReason
        val payload = file.payload
        when (loadingState) {
            is FileLoadingState.PreparingForLoad -> {
                tv_antivirus_check.isVisible = false
                pb_preparing.isVisible = true
                ll_file_info.isVisible = false
                ll_loading.isVisible = false
                tv_preparing_for_loading.isVisible = true
                iv_retry_loading.isVisible = false
                iv_error.isVisible = false
                iv_close.isVisible = false
                view_pie_progress.isVisible = false
                iv_start_progress.isVisible = false
                iv_file_icon.alpha = 0.5f
            }
            is FileLoadingState.Loading -> {
                tv_antivirus_check.isVisible = false
                pb_preparing.isVisible = false
                ll_file_info.isVisible = true
                ll_loading.isVisible = true
                tv_preparing_for_loading.isVisible = false
                iv_retry_loading.isVisible = false
                iv_error.isVisible = false
                iv_close.isVisible = true
                view_pie_progress.isVisible = true
                iv_start_progress.isVisible = true
                iv_file_icon.alpha = 0.5f
                tv_file_size.alpha = 0.5f
                tv_file_name.alpha = 0.5f
                // Progress is used as a percentage, as the size calculation below divides by 100.
                // toInt truncates it, so 42.7 shows as 42.
                view_pie_progress.pb_pie.progress = loadingState.progress.toInt()
            }
            is FileLoadingState.Error, is FileLoadingState.Canceled -> {

                // antivirus status 1 shows the antivirus notice instead of the error icon and size
                val antivirus = antivirusStatus == ANTIVIRUS_STATE_CHECKING
                tv_antivirus_check.isVisible = antivirus
                pb_preparing.isVisible = false
                ll_file_info.isVisible = true
                ll_loading.isVisible = true
                tv_preparing_for_loading.isVisible = false
                iv_retry_loading.isVisible = true
                iv_error.isVisible = !antivirus
                iv_close.isVisible = false
                view_pie_progress.isVisible = false
                iv_start_progress.isVisible = false
                view_pie_progress.pb_pie.progress = 0
                iv_file_icon.alpha = 0.5f
                tv_file_size.isVisible = !antivirus
                tv_file_size.alpha = 0.5f
                tv_file_name.alpha = 0.5f
            }
            is FileLoadingState.Completed -> {
                tv_antivirus_check.isVisible = false
                pb_preparing.isVisible = false
                ll_file_info.isVisible = true
                ll_loading.isVisible = true
                tv_preparing_for_loading.isVisible = false
                iv_retry_loading.isVisible = false
                iv_error.isVisible = false
                iv_close.isVisible = true
                view_pie_progress.isVisible = false
                iv_file_icon.alpha = 1f
                tv_file_size.alpha = 1f
                tv_file_name.alpha = 1f
            }
        }

        if (payload != null) {
            tv_file_name.text = payload.name
            val mime = payload.type
            // The first matching source sets the icon: contact avatar, then document type icon,
            // then local payload, local preview, remote preview and blur preview. If none matches,
            // no icon call is made here.
            if (mime == "contact") {
                // The avatar is drawn at the contact-avatar dimension, in pixels, so it matches
                // the icon's intended size.
                val size = iv_file_icon.resources
                    .getDimensionPixelSize(R.dimen.message_contact_avatar_size)
                val drawableAvatar = AvatarGenerator.generateGreyCircle(
                    context,
                    payload.name,
                    size
                )
                iv_file_icon.setImageDrawable(drawableAvatar)
            } else if (mime == "document") {
                // Finds the icon drawable by name from the extension, e.g. report.pdf gives pdf
                // and looks up ic_msg_pdf. getIdentifier returns 0 when no such drawable exists,
                // and the generic file icon is used then.
                val ext = MimeTypeMap.getFileExtensionFromUrl(payload.name)
                val resourceIcon =
                    context.resources.getIdentifier(
                        "ic_msg_$ext",
                        "drawable",
                        context.packageName
                    )
                iv_file_icon.setImageResource(
                    if (resourceIcon == 0) {
                        R.drawable.ic_msg_file
                    } else {
                        resourceIcon
                    }
                )
            } else if (payload.localPayload != null) {
                ImageLoader.loadFilesComponentItem(iv_file_icon, payload.localPayload)
            } else if (payload.localPreview != null) {
                ImageLoader.loadImageEventPreview(iv_file_icon, payload.localPreview, 0)
            } else if (payload.preview != null) {
                ImageLoader.loadImageEventPreview(iv_file_icon, payload.preview, 0)
            } else if (payload.blurPreviewFile != null) {
                ImageLoader.loadBlurPreview(iv_file_icon, payload.blurPreviewFile, 0)
            }
            val file_size = payload.size
            if (file_size != null) {
                val fileSizeStr = Formatter.formatShortFileSize(context, file_size)
                var filePartSizeStr: String? = null
                // The transferred part is shown only while loading and not during an antivirus
                // check. For example, 25 percent of 2,000,000 bytes gives 500,000 bytes, shown as
                // partial/total.
                if ((loadingState is FileLoadingState.Loading) && antivirusStatus != ANTIVIRUS_STATE_CHECKING) {
                    filePartSizeStr = Formatter.formatShortFileSize(
                        context,
                        (loadingState.progress * file_size / 100.0).toLong()
                    )
                }
                // Typeface and colour are set on every bind with a size so a recycled view shows
                // the default styling.
                tv_file_size.setTypeface(null, Typeface.NORMAL)

                tv_file_size.text =
                    if (filePartSizeStr != null) "$filePartSizeStr/$fileSizeStr" else fileSizeStr
                tv_file_size.setTextColor(
                    context.getColorFromAttr(R.attr.chatAttachmentTitleColor)
                )
            } else {
                // An unknown size clears the text instead of keeping the text from a recycled row.
                tv_file_size.text = null
            }
        } else {
            tv_file_name.text = null
            tv_file_size.text = null
            // With no payload there is no name or size, so only a preview from previewUri is
            // loaded.
            ImageLoader.loadAttachmentPreview(iv_file_icon, file.previewUri, null)
        }

        // Copied to locals so the listeners capture this bind's ids. Each bind replaces both
        // listeners.
        val fileId = file.fileId
        val attachmentId = payload?.attachmentId
        iv_retry_loading.setOnClickListener {
            navigation.onLoadClick(fileId)
        }
        iv_close.setOnClickListener {
            // attachmentId is null when the file has no payload yet.
            navigation.onDeleteClick(fileId, attachmentId)
        }
    }
}
