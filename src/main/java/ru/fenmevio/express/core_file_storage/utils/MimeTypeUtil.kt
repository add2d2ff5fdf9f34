package ru.fenmevio.express.core_file_storage.utils

import android.webkit.MimeTypeMap

/**
 * MIME type checks and the MIME type to extension mapping. Types are compared in lower case, so
 * "Image/GIF" counts as a GIF; null or empty input gives false or null.
 */
object MimeTypeUtil {

    private const val VIDEO_PREFIX = "video/"
    private const val GIF = "image/gif"
    private const val SVG = "image/svg+xml"

    /**
     * text/csv is the registered type; the others are sent by some pickers and mail clients.
     */
    private val CSV_TYPES = setOf(
        "text/csv",
        "text/comma-separated-values",
        "text/x-csv",
        "text/x-comma-separated-values",
        "application/csv",
        "application/x-csv"
    )

    /**
     * For example "application/pdf" gives "pdf". An unknown type gives null.
     */
    fun extensionFromMimeType(mimeType: String?): String? {
        if (mimeType.isNullOrEmpty()) return null
        return MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType.lowercase())
    }

    /**
     * The extension is taken without its dot, e.g. "jpg" gives "image/jpeg". An unknown one gives
     * null.
     */
    fun mimeTypeFromExtension(extension: String?): String? {
        if (extension.isNullOrEmpty()) return null
        return MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension.lowercase())
    }

    fun isVideoMimeType(mimeType: String?): Boolean =
        mimeType?.lowercase()?.startsWith(VIDEO_PREFIX) == true

    fun isGifMimeType(mimeType: String?): Boolean =
        mimeType?.lowercase() == GIF

    fun isSvgMimeType(mimeType: String?): Boolean =
        mimeType?.lowercase() == SVG

    fun isCsvMimeType(mimeType: String?): Boolean =
        mimeType?.lowercase() in CSV_TYPES
}
