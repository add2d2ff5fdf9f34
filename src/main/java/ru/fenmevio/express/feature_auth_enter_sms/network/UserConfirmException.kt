/*
 * Exception for a failed confirmation, whose message is empty by default.
 */
package ru.fenmevio.express.feature_auth_enter_sms.network

data class UserConfirmException(override val message: String = "") : Exception(message)
