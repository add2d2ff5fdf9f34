package ru.fenmevio.express.domain.interactors.video.converter

import android.net.Uri
import java.io.File
import ru.fenmevio.express.domain.interactors.video.model.MediaQualityType

/**
 * Re-encodes a picked video into [outputFile] at the chosen quality. Progress is reported per
 * conversion step as (step, loaded, progress in percent).
 */
interface VideoConverter {

    suspend fun convertVideo(
        inputFile: Uri,
        outputFile: File,
        quality: MediaQualityType.VideoQuality,
        progressListener: ((ConversionStep, Int, Int) -> Unit)?
    ): ConversionResult
}
