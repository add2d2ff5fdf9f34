/*
 * Consent screen state: a required URL, a load stage starting at ShouldLoad, and consent
 * acceptance starting false.
 */
package ru.fenmevio.express.feature_auth_cts_consent.presentation

import ru.fenmevio.express.core_presentation.mvi.MviState

data class CtsConsentState(
    val ctsUrl: String,
    val consentLoadingState: ConsentLoadingState = ConsentLoadingState.ShouldLoad,
    val consentAccepted: Boolean = false
) : MviState()
