/*
 * Maps stored integer ids to an auth state.
 */
package ru.fenmevio.express.domain_user_state.model

enum class CtsAuthState(val id: Int)  {
    LOGIN_BY_EMAIL(0),
    LOGIN_BY_HOST(1);

    companion object {
        @JvmStatic
        fun fromId(id: Int): CtsAuthState {
            for (ctsAuthType in values()) {
                if (ctsAuthType.id == id) return ctsAuthType
            }
            // Unknown ids fall back to LOGIN_BY_EMAIL rather than failing, so fromId(7) gives
            // LOGIN_BY_EMAIL.
            return LOGIN_BY_EMAIL
        }
    }
}
