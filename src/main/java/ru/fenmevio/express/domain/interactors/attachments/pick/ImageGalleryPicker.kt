/*
 * Opens the shared content picker in multi-select image mode with the camera tile hidden, then
 * hands the chosen images to the attachment preview. pick starts the picker for a result, and
 * preview reads that result intent through ContentPickerHelper.getItemsResult.
 */
package ru.fenmevio.express.domain.interactors.attachments.pick

import android.app.Activity
import android.content.Intent

import androidx.fragment.app.Fragment

import ru.fenmevio.express.content_picker.helpers.ContentPickerHelper
import ru.fenmevio.express.core_navigation.model.ContentPickerMode
import ru.fenmevio.express.ui.screens.common.attachment_preview.AttachmentPreviewActivity

class ImageGalleryPicker(private val activity: Activity, private val fragment: Fragment? = null) {
    /**
     * selectedImagesCount is passed on as selectedElementsCount, and null is passed through
     * unchanged.
     */
    fun pick(requestCode: Int, selectedImagesCount: Int? = null) {
        ContentPickerHelper.openContentPicker(
            activity = activity,
            requestCode = requestCode,
            multipleMode = true,
            showCamera = false,
            selectedElementsCount = selectedImagesCount,
            contentType = ContentPickerMode.IMAGE,
            fragment = fragment
        )
    }

    fun preview(requestCode: Int, data: Intent?, chatId: String?) {
        val images = ContentPickerHelper.getItemsResult(data)
        // An empty item list opens no preview, so no result comes back for this request code.
        if (images.isNotEmpty()) {
            AttachmentPreviewActivity.startForResult(activity, requestCode, images, chatId)
        }
    }
}
