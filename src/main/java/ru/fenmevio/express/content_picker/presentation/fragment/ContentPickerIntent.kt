/*
 * User and system events the picker reacts to: loading more content, item and directory selection,
 * confirmation, a captured image's Uri and the storage permission answer.
 */
package ru.fenmevio.express.content_picker.presentation.fragment

import android.net.Uri
import ru.fenmevio.express.content_picker.model.ContentItem
import ru.fenmevio.express.core_presentation.mvi.MviIntent

sealed class ContentPickerIntent : MviIntent() {

    object OnLoadMoreContent : ContentPickerIntent()
    data class OnItemSelected(val item: ContentItem) : ContentPickerIntent()
    /**
     * Identifies the directory only by its Int position, not by a model object.
     */
    data class OnDirectoryPositionSelected(val position: Int) : ContentPickerIntent()

    object OnConfirmClick : ContentPickerIntent()

    data class OnImageCaptureResult(val uri: Uri) : ContentPickerIntent()
    data class OnStoragePermissionRequested(val isGranted: Boolean) : ContentPickerIntent()
}
