package ru.fenmevio.express.domain.interactors.video.converter

/**
 * The conversion step that a progress report belongs to.
 */
enum class ConversionStep {
    CONVERT_AUDIO_STEP,
    CONVERT_VIDEO_STEP
}
