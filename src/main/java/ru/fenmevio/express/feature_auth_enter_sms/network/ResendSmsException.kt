/*
 * Exception for a failed resend, whose message is empty by default.
 */
package ru.fenmevio.express.feature_auth_enter_sms.network

data class ResendSmsException(override val message: String = "") : Exception(message)
