/*
 * Connection status coded by an integer id, with a check for settled states.
 */
package ru.fenmevio.express.domain_user_state.model

enum class CtsStatus(val id: Int) {
    DISCONNECTED(0),
    OFFER(1),
    CONNECTING(2),
    AUTH(3),
    TOKEN_CONFIRM(4),
    CONNECTED(5);

    /**
     * True only for DISCONNECTED or CONNECTED, so OFFER through TOKEN_CONFIRM count as in
     * progress; unknown ids map to DISCONNECTED.
     */
    fun notInProcess() = this == DISCONNECTED || this == CONNECTED

    companion object {
        fun fromId(id: Int): CtsStatus {
            for (status in values()) {
                if (status.id == id) return status
            }
            return DISCONNECTED
        }
    }
}
