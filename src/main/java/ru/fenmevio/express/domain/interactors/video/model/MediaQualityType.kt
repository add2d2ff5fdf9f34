/*
 * Describes the quality a video is sent at, either one of three capped presets or Original, and
 * maps these objects to and from integer codes through companion extensions.
 */
package ru.fenmevio.express.domain.interactors.video.model

sealed class MediaQualityType {

    /**
     * Each preset passes only resolution and bitrate, so Low, Medium and High all keep
     * maxFrameRate at 30.
     */
    sealed class VideoQuality constructor(val maxResolution: Int, val maxBitrate: Int, val maxFrameRate: Int = 30) :
        MediaQualityType() {
        object Low : VideoQuality(
            /* maxResolution = */ 1024,
            /* maxBitrate = */ 1000000 //1 Mbps
        )

        object Medium : VideoQuality(
            /* maxResolution = */ 1280,
            /* maxBitrate = */ 1500000 //1.5 Mbps
        )

        object High : VideoQuality(
            /* maxResolution = */ 1920,
            /* maxBitrate = */ 2500000 //2.5 Mbps
        )
    }

    object Original : MediaQualityType()

    companion object {
        const val QUALITY_ORIGINAL = 0
        const val QUALITY_LOW = 1
        const val QUALITY_MEDIUM = 2
        const val QUALITY_HIGH = 3

        /**
         * Anything but 1, 2 or 3 falls back to Original, so 4.asQualityType().toInt() gives 0, not
         * 4.
         */
        fun Int.asQualityType(): MediaQualityType {
            return when (this) {
                QUALITY_LOW -> MediaQualityType.VideoQuality.Low
                QUALITY_MEDIUM -> MediaQualityType.VideoQuality.Medium
                QUALITY_HIGH -> MediaQualityType.VideoQuality.High
                else -> MediaQualityType.Original
            }
        }

        /**
         * The when covers the whole sealed hierarchy, so a new quality object will not compile
         * until it gets a code.
         */
        fun MediaQualityType.toInt(): Int {
            return when (this) {
                MediaQualityType.VideoQuality.Low -> QUALITY_LOW
                MediaQualityType.VideoQuality.Medium -> QUALITY_MEDIUM
                MediaQualityType.VideoQuality.High -> QUALITY_HIGH
                MediaQualityType.Original -> QUALITY_ORIGINAL
            }
        }
    }
}
