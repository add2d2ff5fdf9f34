/*
 * Holds one attachment chooser row. For the selected attachment it activates the image frame and
 * shows the delete icon, and it loads the preview image and fills the file size and video duration
 * labels. The adapter creates rows through getInstance, calls bind on each bind, calls clear on
 * recycle, and calls rebind on attach when no image URI is cached.
 */
package ru.fenmevio.express.ui.screens.common.attachment_preview

import android.content.Context
import android.net.Uri
import android.text.format.Formatter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.list_item_attachment_chooser.view.*
import ru.fenmevio.express.R
import ru.fenmevio.express.core_presentation.utils.TimeUtil
import ru.fenmevio.express.core_presentation.utils.image.ImageLoader
import ru.fenmevio.express.ui.screens.common.attachment_preview.model.AttachmentPreview
import ru.fenmevio.express.utils.VideoUtils

class AttachmentChooserItemVH(
    val context: Context,
    itemView: View,
    val navigation: AttachmentChooserItemNavigation,
    override val containerView: View?
) :
    RecyclerView.ViewHolder(itemView), LayoutContainer {

    fun getItemView() = itemView
    /**
     * URI of the image last requested for this holder, which is null before the first bind and
     * again after clear.
     */
    private var imageUri: Uri? = null


    fun bind(attachmentPreview: AttachmentPreview, isSelected: Boolean) {
        containerView!!.fl_image_container.isActivated = isSelected
        containerView!!.iv_delete.isVisible = isSelected

        // The image loads only on the first bind after creation or clear, so selection-only
        // rebinds skip reloading it. The edited URI takes precedence over the original.
        if (imageUri == null) {
            imageUri = attachmentPreview.editedUri ?: attachmentPreview.uri
            ImageLoader.loadAttachmentChooserPreview(containerView.iv_image, imageUri)
        }
        containerView!!.iv_image.setOnClickListener {
            // adapterPosition is read when the tap happens, while isSelected is the value captured
            // at this bind.
            navigation.onChooserItemClick(adapterPosition, isSelected)
        }


        // A null file size hides the label. Otherwise the size is shown in short form, such as 1.2
        // MB.
        val fileSize = attachmentPreview.fileSize?.let {
            containerView.tv_file_size.context.let { ctx ->
                Formatter.formatShortFileSize(
                    ctx,
                    it
                )
            }
        }
        containerView.tv_file_size.isVisible = fileSize != null
        containerView.tv_file_size.text = fileSize

        // Duration is computed only for videos, from the original URI rather than the edited one,
        // and it is read again on every bind.
        val duration = if (attachmentPreview.isVideo()) {
            attachmentPreview.uri?.let { uri ->
                val millis = VideoUtils
                    .getVideoDuration(
                        containerView.tv_file_duration.context, uri
                    )
                TimeUtil.getDurationInHours(millis)
            }
        } else {
            null
        }
        containerView.tv_file_duration.isVisible = duration != null
        containerView.tv_file_duration.text = duration
    }

    fun clear() {
        imageUri = null
    }

    fun hasNoImage() = imageUri == null

    fun rebind() {
        ImageLoader.loadAttachmentChooserPreview(containerView!!.iv_image, imageUri)
    }

    companion object {
        @JvmStatic
        fun getInstance(
            parent: ViewGroup,
            navigation: AttachmentChooserItemNavigation
        ): AttachmentChooserItemVH {

            val itemView = LayoutInflater.from(parent.context).inflate(
                R.layout.list_item_attachment_chooser, parent, false
            )

            // The inflated view serves as both itemView and containerView for the synthetic view
            // lookups.
            return AttachmentChooserItemVH(parent.context, itemView, navigation, itemView)
        }
    }
}
