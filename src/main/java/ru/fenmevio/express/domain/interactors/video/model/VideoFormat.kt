/*
 * Pairs video and audio MIME types; its only entry, DEFAULT, gives AVC video with AAC audio.
 */
package ru.fenmevio.express.domain.interactors.video.model

import android.media.MediaFormat

enum class VideoFormat(val videoMimeType: String, val audioMimeType: String) {
    DEFAULT(MediaFormat.MIMETYPE_VIDEO_AVC, MediaFormat.MIMETYPE_AUDIO_AAC)
}
