/*
 * Media states a participant can send; each realName equals its constant's name.
 */
package ru.fenmevio.express.data.model.websocket.mind

enum class MindMediaState(val realName: String) {
    NONE("NONE"),
    AUDIO("AUDIO"),
    VIDEO("VIDEO"),
    AUDIO_VIDEO("AUDIO_VIDEO")
}
