/*
 * Immutable image attachment record holding an attachment id plus an optional image Uri,
 * compressed preview, body and metadata.
 */
package ru.fenmevio.express.data.model.message.attachment

import android.net.Uri
import ru.fenmevio.express.core_presentation.utils.image.CompressedImage

data class ImageAttachmentData(
        val attachmentId: String,
        val imageUri: Uri?,
        val preview: CompressedImage?,
        val body: String? = null,
        val metaData: MetaData? = null
)
