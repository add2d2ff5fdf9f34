/*
 * Bundles one video track's index and metadata together with its MediaFormat.
 */
package ru.fenmevio.express.domain.interactors.video.converter

import android.media.MediaFormat

data class VideoTrack(val index: Int, val mimeType: String, val duration: Long, val bitrate: Int, val framerate: Int, val width: Int, val height: Int, val format: MediaFormat)
