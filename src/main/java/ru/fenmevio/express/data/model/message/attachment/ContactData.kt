/*
 * Holds a contact attachment: an optional display name, its Uri, an optional image Uri and a
 * compressed preview.
 */
package ru.fenmevio.express.data.model.message.attachment

import android.net.Uri
import ru.fenmevio.express.core_presentation.utils.image.CompressedImage

/**
 * uri and preview have no defaults, so callers must pass them, even as null.
 */
data class ContactData(
    val name: String? = null,
    val uri: Uri?,
    val image: Uri? = null,
    val preview: CompressedImage?
)
