/*
 * Two media kinds, each mapped to its lowercase string form.
 */
package ru.fenmevio.express.domain.interactors.voex.mind

enum class MindMediaType(val mediaTypeString: String) {
    MIC("microphone"),
    CAMERA("camera")
}
