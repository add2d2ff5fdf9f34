/*
 * Outcome of a resend attempt: continue confirming, or the SMS limit was exceeded.
 */
package ru.fenmevio.express.feature_auth_enter_sms.domain

enum class ResendSmsResult {
    CONFIRM,
    ERROR_SMS_LIMIT_EXCEEDED
}
