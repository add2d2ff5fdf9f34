/*
 * Sealed family of MviEffect values for the SMS-entry screen: two carry data (a Long timer value
 * and an Int count of remaining attempts), and the other three are parameterless singletons.
 */
package ru.fenmevio.express.feature_auth_enter_sms.presentation

import ru.fenmevio.express.core_presentation.mvi.MviEffect

sealed class EnterSmsEffect : MviEffect() {

    data class UpdateResendSmsTimer(
        val time: Long
    ) : EnterSmsEffect()

    data class ShowWrongSmsCodeError(
        val remainingAttempts: Int
    ) : EnterSmsEffect()

    object ShowSupportButton : EnterSmsEffect()

    object WrongSmsCodeCorrected : EnterSmsEffect()

    object UpdateSmsPinViewState : EnterSmsEffect()
}
