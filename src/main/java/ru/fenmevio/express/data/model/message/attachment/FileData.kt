/*
 * Holds a file attachment's optional name, its Uri and a compressed preview.
 */
package ru.fenmevio.express.data.model.message.attachment

import android.net.Uri
import ru.fenmevio.express.core_presentation.utils.image.CompressedImage

/**
 * uri and preview have no defaults, so callers must pass them, even as null.
 */
data class FileData(
    val name: String? = null,
    val uri: Uri?,
    val preview: CompressedImage?
)
