/*
 * Integer-coded auth type, with a lookup from stored ids.
 */
package ru.fenmevio.express.domain_user_state.model

enum class CtsAuthType(val id: Int) {
    NONE(0),
    OFFER(1),
    SETTINGS(2),
    LOGGED_IN_CTS(3),
    LOGOUT(4),
    LOGOUT_ON_REG(5),
    NEED_ECTS_LOGIN(6);

    companion object {
        @JvmStatic
        fun fromId(id: Int): CtsAuthType {
            for (ctsAuthType in values()) {
                if (ctsAuthType.id == id) return ctsAuthType
            }
            return NONE
        }
    }
}
