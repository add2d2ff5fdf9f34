/*
 * Holds the prepared attachment file, its encoded blur preview and its size.
 */
package ru.fenmevio.express.core_presentation.utils.image

import java.io.File

data class CompressedImage(
    val image: File,
    val blurPreview: String?,
    val width: Int,
    val height: Int
)
