/*
 * Maps media type strings to the microphone or camera enum value.
 */
package ru.fenmevio.express.domain.interactors.voex.room

enum class MediaType(val mediaTypeString: String) {
    MIC("microphone"),
    CAMERA("camera");

    companion object {
        fun fromStringType(type: String): MediaType {
            // The match is exact and case-sensitive, and anything unmatched falls back to MIC, so
            // "Camera" yields MIC.
            return values().firstOrNull { it.mediaTypeString == type } ?: MIC
        }
    }
}
