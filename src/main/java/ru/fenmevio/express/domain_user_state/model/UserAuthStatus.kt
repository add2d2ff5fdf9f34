/*
 * Registration stage of the user, coded 0 to 4.
 */
package ru.fenmevio.express.domain_user_state.model

enum class UserAuthStatus(val id: Int) {
    UNREGISTERED(0),
    REGISTERED(1),
    CONFIRMED(2),
    KEYS_CREATED(3),
    PROFILE_CREATED(4);

    companion object {
        /**
         * Unlike the other id lookups here, unknown ids return null instead of a default value.
         */
        fun fromId(id: Int): UserAuthStatus? {
            for (status in values()) {
                if (status.id == id) return status
            }
            return null
        }
    }
}
