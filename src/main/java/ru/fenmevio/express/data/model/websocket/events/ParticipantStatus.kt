/*
 * Maps wire status strings to participant states by exact, case-sensitive comparison with each
 * constant's string.
 */
package ru.fenmevio.express.data.model.websocket.events

enum class ParticipantStatus(val string: String) {
    JOINED("joined"),
    LEFT("left");

    companion object {
        // Unknown status strings fall back to LEFT
        fun getStatus(string: String): ParticipantStatus {
            values().forEach {
                if (it.string == string) {
                    // Returns from getStatus on the first match, checking constants in declaration
                    // order.
                    return@getStatus it
                }
            }
            return LEFT
        }
    }
}
