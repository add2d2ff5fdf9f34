/*
 * Video attachment keyed by its attachment id; uri and preview may be null, body and metaData
 * default to null, and sendQuality has no default.
 */
package ru.fenmevio.express.data.model.message.attachment

import android.net.Uri
import ru.fenmevio.express.core_presentation.utils.image.CompressedImage
import ru.fenmevio.express.domain.interactors.video.model.MediaQualityType

data class VideoAttachmentData (
    val attachmentId: String,
    val uri: Uri?,
    val preview: CompressedImage?,
    val body: String? = null,
    val metaData: MetaData? = null,
    val sendQuality: MediaQualityType
)
