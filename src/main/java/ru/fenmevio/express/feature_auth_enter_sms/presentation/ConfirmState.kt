/*
 * Sealed set of SMS-code confirmation states: four variants hold the current code string, while
 * Success and WrongSmsCode are data-free singletons.
 */
package ru.fenmevio.express.feature_auth_enter_sms.presentation

sealed class ConfirmState {

    data class SmsCodeEntering(val sms: String) : ConfirmState()

    data class SmsCodeEntered(val sms: String) : ConfirmState()

    data class ConfirmationLimitExceeded(val sms: String) : ConfirmState()

    data class Confirmation(val sms: String) : ConfirmState()

    object Success : ConfirmState()

    object WrongSmsCode : ConfirmState()
}
