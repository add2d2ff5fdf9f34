/*
 * Turns consent screen intents into work: loading starts a ConsentFetcher, next and cancel each
 * emit one exit effect carrying true or false, and the checkbox only rewrites consentAccepted in
 * state.
 */
package ru.fenmevio.express.feature_auth_cts_consent.presentation

import ru.fenmevio.express.core_presentation.extensions.launchOnIO
import ru.fenmevio.express.core_presentation.mvi.MviViewModel
import ru.fenmevio.express.domain_settings.ConsentInteractor
import unnamed.ConsentFetcher

class CtsConsentViewModel(
    initialState: CtsConsentState,
    internal val consentInteractor: ConsentInteractor
) : MviViewModel<CtsConsentState, CtsConsentEffect, CtsConsentIntent>(initialState) {

    override fun handleIntent(intent: CtsConsentIntent) {
        when (intent) {
            is CtsConsentIntent.LoadConsentHtml -> {
                // The fetcher is given this view model and invoked inside the block passed to
                // launchOnIO.
                launchOnIO { ConsentFetcher(this@CtsConsentViewModel)() }
            }
            is CtsConsentIntent.OnCancelClick -> sendEffect { CtsConsentEffect.SendResultAndExit(false) }
            is CtsConsentIntent.OnNextClick -> sendEffect { CtsConsentEffect.SendResultAndExit(true) }
            is CtsConsentIntent.OnConsentCheckboxChecked -> {
                // No effect is sent here; the choice is kept only in state.
                reduceState { copy(consentAccepted = intent.checked) }
            }
        }
    }
}
