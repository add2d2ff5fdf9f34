/*
 * Messages the SIP activity sends to SipViewModel for notification visibility, reset and entered
 * numbers.
 */
package ru.fenmevio.express.ui.screens.sip

import ru.fenmevio.express.core_presentation.mvi.MviIntent

sealed class SipIntent : MviIntent() {
    object ShowSipNotification : SipIntent()
    object HideSipNotification : SipIntent()

    object ResetState : SipIntent()
    data class OnEnterPhoneNumber(val phoneNumber: String) : SipIntent() // Вошли в Диалпад Исходящего Вызова
}
