/*
 * Immutable model of one FileVH row. It holds the id, direction and preview, plus an optional
 * attachment, a loading state that defaults to preparing, and an antivirus status.
 */
package ru.fenmevio.express.ui.screens.files_component.item

import android.net.Uri

import ru.fenmevio.express.data.database.models.Attachment

data class FilesComponentFile(
    val fileId: String,
    val isUpload: Boolean,
    val previewUri: Uri?,
    val payload: Attachment? = null,
    val loadingState: FileLoadingState = FileLoadingState.PreparingForLoad,
    val antivirusStatus: Int? = null,
    val restrictedReason: Int? = null,
)
