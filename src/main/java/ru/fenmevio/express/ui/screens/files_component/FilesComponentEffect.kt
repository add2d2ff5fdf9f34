/*
 * Lists the actions the files screen's MVI layer asks its view to perform: showing errors,
 * delivering chosen attachments, opening a picker, or closing with or without animation.
 */
package ru.fenmevio.express.ui.screens.files_component

import androidx.annotation.StringRes
import ru.fenmevio.express.core_presentation.mvi.MviEffect
import ru.fenmevio.express.data.database.models.Attachment

sealed class FilesComponentEffect : MviEffect() {
    data class ShowErrorSnackbar(
        @StringRes val errorMessage: Int
    ) : FilesComponentEffect()

    data class ShowAttachmentTooLargeError(
        val exceedsMaxLength: String
    ) : FilesComponentEffect()

    data class SendFiles(val files: List<Attachment>) : FilesComponentEffect()

    data class OpenPickerByType(val pickerType: Int, val isOnlyOneFile: Boolean) :
        FilesComponentEffect()

    object Close : FilesComponentEffect()

    object CloseWithoutAnimation : FilesComponentEffect()
}
