/*
 * Sealed set of session states: three of them carry no data, while Active holds the call id, offer
 * secret, login, password and optional server lists.
 */
package ru.fenmevio.express.domain.interactors.voex.room

sealed class SessionState {
    object Idle : SessionState()
    object Creating : SessionState()
    object Connecting : SessionState()
    data class Active(
        val callId: String,
        val offerSecret: String,
        val login: String,
        val password: String,
        val stunServer: List<String>?,
        val turnServer: List<String>?,
    ) : SessionState()
}
