/*
 * Stream kinds, each holding the raw string it stands for.
 */
package ru.fenmevio.express.data.model.websocket.mind

enum class MindStreamType(val type: String) {
    SPEAKER("SPEAKER"),
    SCREENSHARE("SCREENSHARE")
}
