/*
 * Holds one media entry for a full-screen viewer as a parcelable data object whose display and
 * loading fields can change in place, plus companion helpers that make a video thumbnail. The
 * payload load and the info load are tracked by two separate status enums.
 */
package ru.fenmevio.express.ui.screens.common.full_screen_image.full_screen_rv

import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import java.io.File
import kotlinx.android.parcel.Parcelize
import ru.fenmevio.express.utils.VideoUtils

@Parcelize
data class FullScreenMediaItem(
        val id: String,
        val attachmentId: String?,
        val attachmentSyncId: String?,
        var toolbarTitle: String?,
        var toolbarSubtitle: String?,
        var payloadUri: Uri?,
        val payloadUrl: String?,
        val messageType: String?,
        val chatId: String?,
        var userKind: String? = null,
        val needDefaultAvatar: Boolean = false,
        val inStealthMode: Boolean = false,
        var progress: Long = 0L,
        val name: String? = null,
        var loadStatus: LoadStatus = LoadStatus.NOT_LOADED,
        var loadInfoStatus: LoadInfoStatus = LoadInfoStatus.NOT_LOADED,
        var isOpeningItem: Boolean = false,
        var savedBundle: Bundle? = null,
        val insertedAt: Long? = null,
        val fileId: String? = null,
        var loadError: Throwable? = null
) : Parcelable {

    /**
     * ERROR counts as not loaded here, so a failed item reads the same as one whose load never
     * started.
     */
    fun isNotLoaded() = loadStatus == LoadStatus.NOT_LOADED || loadStatus == LoadStatus.ERROR
    fun isNotLoadedInfo() = loadInfoStatus == LoadInfoStatus.NOT_LOADED

    enum class LoadStatus {
        NOT_LOADED,
        LOADED,
        IN_PROCESS,
        ERROR
    }

    companion object {
        /**
         * Gives a thumbnail only for a non-null file when messageType is exactly "video"; any
         * other type, null included, returns null.
         */
        fun createPreviewForVideo(messageType: String?, file: File?): Bitmap? {
            return if (file == null || messageType != "video") {
                null
            } else {
                VideoUtils.getFullScreenThumbnail(file)
            }
        }

        fun createPreviewForVideo(messageType: String?, uri: Uri?): Bitmap? {
            // The file comes from the Uri path alone, so a null Uri or one without a path yields
            // no thumbnail.
            val file: File? = uri?.path?.let { File(it) }
            return if (file == null || messageType != "video") {
                null
            } else {
                VideoUtils.getFullScreenThumbnail(file)
            }
        }
    }


    /**
     * Has no ERROR state, so isNotLoadedInfo is true only for NOT_LOADED.
     */
    enum class LoadInfoStatus {
        NOT_LOADED,
        LOADED,
        IN_PROCESS
    }
}
