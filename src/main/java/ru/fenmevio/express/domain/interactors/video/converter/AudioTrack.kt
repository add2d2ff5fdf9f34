package ru.fenmevio.express.domain.interactors.video.converter

import android.media.MediaFormat

/**
 * Holds one audio track's properties next to the full MediaFormat they belong to.
 */
data class AudioTrack(val index: Int, val mimeType: String, val duration: Long, val format: MediaFormat)
