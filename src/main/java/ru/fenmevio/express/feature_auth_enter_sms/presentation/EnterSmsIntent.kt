/*
 * Lists what the screen reports to the view model: pin edits and completion carrying the code,
 * plus resend and support clicks.
 */
package ru.fenmevio.express.feature_auth_enter_sms.presentation

import ru.fenmevio.express.core_presentation.mvi.MviIntent

sealed class EnterSmsIntent : MviIntent() {
    data class OnSmsInputFinished(val sms: String) : EnterSmsIntent()
    data class OnSmsInputChanged(val sms: String) : EnterSmsIntent()
    object OnResendSmsClick : EnterSmsIntent()
    object OnSupportClick : EnterSmsIntent()
}
