/*
 * Reports the files screen's outcome as a Parcelable. Success carries an optional requestId and
 * the attachments; Error carries a message.
 */
package ru.fenmevio.express.ui.screens.files_component

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize
import kotlinx.android.parcel.RawValue
import ru.fenmevio.express.data.database.models.Attachment

sealed class FilesComponentFragmentResult : Parcelable {
    @Parcelize
    data class Success(
        val requestId: String?,
        val files: @RawValue List<Attachment>
    ) : FilesComponentFragmentResult()

    @Parcelize
    data class Error(val errorMessage: String) : FilesComponentFragmentResult()
}
