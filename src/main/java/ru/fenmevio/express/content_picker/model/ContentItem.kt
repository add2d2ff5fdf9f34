/*
 * Models one media entry as a sealed Parcelable hierarchy. The base holds the shared fields, and
 * the image, video and empty variants each redeclare all of them, so that @Parcelize writes every
 * field from its own primary constructor.
 */
package ru.fenmevio.express.content_picker.model

import android.net.Uri
import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * Being sealed, it has only these three nested subclasses, so a when over a ContentItem can cover
 * them without an else branch. bucketId is 0 when not given, and width and height may be null.
 */
sealed class ContentItem(
    open val id: Long,
    open val name: String,
    open val uri: Uri,
    open val path: String,
    open val bucketId: Long = 0,
    open val bucketName: String,
    open val dateModified: Long,
    open val width: Int?,
    open val height: Int?,
    open val size: Long
) : Parcelable {

    @Parcelize
    enum class ContentType : Parcelable {
        IMAGE,
        VIDEO
    }

    /**
     * Adds a nullable orientation, which the data class's equals and copy include along with the
     * shared fields.
     */
    @Parcelize
    data class Image(
        override val id: Long,
        override val name: String,
        override val uri: Uri,
        override val path: String,
        override val bucketId: Long = 0,
        override val bucketName: String,
        override val dateModified: Long,
        override val width: Int?,
        override val height: Int?,
        override val size: Long,
        val orientation: Int?
    ) : ContentItem(id, name, uri, path, bucketId, bucketName, dateModified, width, height, size)


    /**
     * Adds a nullable duration, which is parceled too.
     */
    @Parcelize
    data class Video(
        override val id: Long,
        override val name: String,
        override val uri: Uri,
        override val path: String,
        override val bucketId: Long = 0,
        override val bucketName: String,
        override val dateModified: Long,
        override val width: Int?,
        override val height: Int?,
        override val size: Long,
        val duration: Long?
    ) : ContentItem(id, name, uri, path, bucketId, bucketName, dateModified, width, height, size)

    /**
     * Carries only the shared fields and no variant-specific value.
     */
    @Parcelize
    data class Empty(
        override val id: Long,
        override val name: String,
        override val uri: Uri,
        override val path: String,
        override val bucketId: Long = 0,
        override val bucketName: String,
        override val dateModified: Long,
        override val width: Int?,
        override val height: Int?,
        override val size: Long
    ) : ContentItem(id, name, uri, path, bucketId, bucketName, dateModified, width, height, size)
}
