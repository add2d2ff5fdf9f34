/*
 * Holds one complete screen snapshot: SMS options, confirmation progress and resend status, each
 * read separately by the fragment.
 */
package ru.fenmevio.express.feature_auth_enter_sms.presentation

import ru.fenmevio.express.core_presentation.mvi.MviState

data class EnterSmsState(
    val smsOptions: SmsOptions,
    val confirmState: ConfirmState,
    val resendSmsState: ResendSmsState
) : MviState()
