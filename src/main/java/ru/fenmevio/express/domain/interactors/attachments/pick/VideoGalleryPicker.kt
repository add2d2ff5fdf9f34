/*
 * Works like ImageGalleryPicker but for video. It opens the content picker in multi-select video
 * mode with the camera tile hidden, and passes the picked clips to the attachment preview.
 */
package ru.fenmevio.express.domain.interactors.attachments.pick

import android.app.Activity
import android.content.Intent

import androidx.fragment.app.Fragment

import ru.fenmevio.express.content_picker.helpers.ContentPickerHelper
import ru.fenmevio.express.core_navigation.model.ContentPickerMode
import ru.fenmevio.express.ui.screens.common.attachment_preview.AttachmentPreviewActivity

class VideoGalleryPicker(private val activity: Activity, private val fragment: Fragment? = null) {
    /**
     * Despite its name, selectedImagesCount counts already selected videos here; it becomes
     * selectedElementsCount, and null passes through unchanged.
     */
    fun pick(requestCode: Int, selectedImagesCount: Int? = null) {
        ContentPickerHelper.openContentPicker(
            activity = activity,
            requestCode = requestCode,
            multipleMode = true,
            showCamera = false,
            selectedElementsCount = selectedImagesCount,
            contentType = ContentPickerMode.VIDEO,
            fragment = fragment
        )
    }

    fun preview(requestCode: Int, data: Intent?, chatId: String?) {
        val video = ContentPickerHelper.getItemsResult(data)
        // When the picker returned no items, no preview opens and no result arrives for this
        // request code.
        if (video.isNotEmpty()) {
            AttachmentPreviewActivity.startForResult(activity, requestCode, video, chatId)
        }
    }
}
