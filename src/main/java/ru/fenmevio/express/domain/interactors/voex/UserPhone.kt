/*
 * Wraps a phone number string, tagged as either a default number or a SIP one.
 */
package ru.fenmevio.express.domain.interactors.voex

sealed class UserPhone(open val value: String) {
    data class Default(override val value: String) : UserPhone(value)
    data class Sip(override val value: String) : UserPhone(value)
}
