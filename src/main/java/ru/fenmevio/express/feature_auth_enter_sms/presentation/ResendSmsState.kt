/*
 * Resend states; ResendBlocking carries the timestamp of the SMS send.
 */
package ru.fenmevio.express.feature_auth_enter_sms.presentation

sealed class ResendSmsState {
    object Resending : ResendSmsState()
    object CanResend : ResendSmsState()
    data class ResendBlocking(val sendSmsTimestamp: Long) : ResendSmsState()
}
