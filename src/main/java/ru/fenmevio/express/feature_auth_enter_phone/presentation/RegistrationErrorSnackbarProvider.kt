/*
 * Maps a registration error code to a snackbar effect holding a string resource. Four exact codes
 * get their own message, and any other code falls back to the generic server-error string.
 */
package ru.fenmevio.express.feature_auth_enter_phone.presentation

import ru.fenmevio.express.core_presentation.mvi.ShowSupportExtEffect
import ru.fenmevio.express.feature_auth_enter_phone.R

class RegistrationErrorSnackbarProvider(
    private val errorCode: String,
) : () -> ShowSupportExtEffect.InSnackbar {
    override fun invoke(): ShowSupportExtEffect.InSnackbar {
        // Matching is exact and case-sensitive: "sms_error" yields registration_error_sms_error,
        // while "SMS_ERROR" or "timeout" yields registration_error_server_error.
        val message = when (errorCode) {
            "missing_phone" -> R.string.registration_error_missing_phone
            "missing_udid" -> R.string.registration_error_missing_udid
            "sms_limit_exceeded" -> R.string.registration_error_sms_limit_exceeded
            "sms_error" -> R.string.registration_error_sms_error
            else -> R.string.registration_error_server_error
        }
        return ShowSupportExtEffect.InSnackbar(message)
    }
}
