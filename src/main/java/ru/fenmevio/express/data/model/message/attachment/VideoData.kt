/*
 * Video without an attachment id; only name has a default, so uri, preview and sendQuality must be
 * passed, even when null.
 */
package ru.fenmevio.express.data.model.message.attachment

import android.net.Uri
import ru.fenmevio.express.core_presentation.utils.image.CompressedImage
import ru.fenmevio.express.domain.interactors.video.model.MediaQualityType

data class VideoData(
    val name: String? = null,
    val uri: Uri?,
    val preview: CompressedImage?,
    val sendQuality: MediaQualityType
)
