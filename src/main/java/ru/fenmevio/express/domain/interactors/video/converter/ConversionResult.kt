package ru.fenmevio.express.domain.interactors.video.converter

import java.io.File

/**
 * The outcome of a media conversion or of one of its audio and video steps.
 */
sealed class ConversionResult {
    /**
     * The whole conversion finished and [output] holds the converted file.
     */
    data class Success(val output: File) : ConversionResult()

    object AudioStepCompleted : ConversionResult()

    object VideoStepCompleted : ConversionResult()

    /**
     * The chosen quality needs no conversion, so the source is used as it is.
     */
    object NotNeeded : ConversionResult()

    object Error : ConversionResult()
}
