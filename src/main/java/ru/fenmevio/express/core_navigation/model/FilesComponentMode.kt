/*
 * Describes, as a parcelable sealed hierarchy, which of two modes a files component runs in:
 * Download, carrying one File record, or Upload, carrying picker settings and a key string.
 */
package ru.fenmevio.express.core_navigation.model

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

sealed class FilesComponentMode : Parcelable {
    @Parcelize
    data class Download(
        val file: File
    ) : FilesComponentMode()

    @Parcelize
    data class Upload(
        val isOnlyOneFile: Boolean,
        val pickerType: Int,
        val symKey: String
    ) : FilesComponentMode()

    /**
     * Implements Parcelable directly rather than extending the sealed class, so it serves as the
     * payload of Download and is not a mode of its own.
     */
    @Parcelize
    data class File(
       val fileId: String,
       val syncId: String,
       val groupChatId: String,
       val type: String,
       val payload: String?,
       val name: String?,
       val preview: String?,
       val size: Long,
       val mimeType: String?,
       val filePreviewWidth: Int,
       val filePreviewHeight: Int,
       val url: String?,
       val chunkSize: Int,
       val fileHash: String?,
       val fileEncryptionAlgo: String,
       val insertedAt: Long
    ) : Parcelable
}
