/*
 * Holds a local file attachment as a mutable parcelable value, filled through either the
 * constructor or a builder that writes straight into one instance; the type field takes one of the
 * companion's codes.
 */
package ru.fenmevio.express.data.model.message.attachment

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class LocalFileVO(
    var id: String? = null,
    var type: Int = 0,
    var name: String? = null,
    var payload: String? = null,
    var preview: String? = null,
    var size: Long = 0,
    var mimeType: String? = null,
    var previewWidth: Int = 0,
    var previewHeight: Int = 0,
    var duration: Long = 0,
    var blurPreview: String? = null
) : Parcelable {

    /**
     * Inner class, so each setter writes into the enclosing LocalFileVO rather than into a copy of
     * its own.
     */
    inner class Builder {
        fun blurPreview(blurPreview: String?) = apply { this@LocalFileVO.blurPreview = blurPreview }
        /**
         * Returns that same instance, so setters called after build still change the object
         * already handed out.
         */
        fun build() = this@LocalFileVO
        fun duration(duration: Long) = apply { this@LocalFileVO.duration = duration }
        fun mimeType(mimeType: String?) = apply { this@LocalFileVO.mimeType = mimeType }
        fun name(name: String?) = apply { this@LocalFileVO.name = name }
        fun payload(payload: String?) = apply { this@LocalFileVO.payload = payload }
        fun preview(preview: String?) = apply { this@LocalFileVO.preview = preview }
        fun previewHeight(previewHeight: Int) = apply { this@LocalFileVO.previewHeight = previewHeight }
        fun previewWidth(previewWidth: Int) = apply { this@LocalFileVO.previewWidth = previewWidth }
        fun setId(id: String?) = apply { this@LocalFileVO.id = id }
        fun size(size: Long) = apply { this@LocalFileVO.size = size }
        fun type(type: Int) = apply { this@LocalFileVO.type = type }
    }

    companion object {

        /**
         * Starts from an all-default LocalFileVO, such as type 0 and size 0, and binds the builder
         * to it.
         */
        @JvmStatic
        fun createBuilder() = LocalFileVO().Builder()

        /**
         * The default type 0 matches none of these codes.
         */
        const val TYPE_IMAGE = 1

        const val TYPE_VIDEO = 2

        const val TYPE_DOCUMENT = 3

        const val TYPE_CONTACT = 4
    }
}
