/*
 * Groups video quality options under string keys with one selected Int per key; both maps default
 * to empty.
 */
package ru.fenmevio.express.ui.screens.common.attachment_preview

import ru.fenmevio.express.domain.interactors.video.model.VideoQualityOption

data class VideoQualitySettings(
    val qualitiesMap: Map<String, List<VideoQualityOption>> = emptyMap(),
    val selectedQualityOptions: Map<String, Int> = emptyMap(),
)
