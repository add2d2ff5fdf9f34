/*
 * The single effect returns the user's accept or decline choice and leaves the screen.
 */
package ru.fenmevio.express.feature_auth_cts_consent.presentation

import ru.fenmevio.express.core_presentation.mvi.MviEffect

sealed class CtsConsentEffect : MviEffect() {

    data class SendResultAndExit(val accepted: Boolean) : CtsConsentEffect()

}
