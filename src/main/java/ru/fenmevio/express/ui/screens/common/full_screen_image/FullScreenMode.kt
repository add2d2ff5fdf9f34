/*
 * Sealed set of Parcelable modes for a full-screen viewer; @Parcelize generates each mode's
 * parceling, and an exhaustive when over FullScreenMode must handle all four.
 */
package ru.fenmevio.express.ui.screens.common.full_screen_image

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

sealed class FullScreenMode : Parcelable {
    @Parcelize
    data class Avatar(
        val title: String?,
        val url: String?,
        val avatarHash: String?,
        val userKind: String? = null
    ) : FullScreenMode()

    @Parcelize
    data class SingleMedia(
        val attachmentSyncId: String,
    ) : FullScreenMode()

    /**
     * Adds chatId to the attachment id, and fileId alone may be null.
     */
    @Parcelize
    data class MultipleView(
        val attachmentSyncId: String,
        val chatId: String,
        val fileId: String?
    ) : FullScreenMode()

    @Parcelize
    data class ImageLinkMedia(
        val url: String?,
        val attachmentSyncId: String
    ) : FullScreenMode()
}
