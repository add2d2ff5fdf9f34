/*
 * Pairs a quality type with the height, width and size of one selectable option.
 */
package ru.fenmevio.express.domain.interactors.video.model

data class VideoQualityOption(
    val type: MediaQualityType,
    val height: Int,
    val width: Int,
    val size: Long
)
