package ru.fenmevio.express.feature_auth_cts_consent.presentation

import ru.fenmevio.express.core_presentation.extensions.launchOnIO
import ru.fenmevio.express.core_presentation.mvi.MviViewModel
import ru.fenmevio.express.domain_settings.ConsentInteractor

class CtsConsentViewModel(
    initialState: CtsConsentState,
    internal val consentInteractor: ConsentInteractor
) : MviViewModel<CtsConsentState, CtsConsentEffect, CtsConsentIntent>(initialState) {

    /**
     * Cancel and Next leave through the same effect, carrying false and true respectively.
     */
    override fun handleIntent(intent: CtsConsentIntent) {
        when (intent) {
            is CtsConsentIntent.LoadConsentHtml -> {
                // The consent fetch runs in the IO context rather than on the caller's thread.
                launchOnIO {
                    // Fetches the consent page and stores it in the state
                    val consentHtml = consentInteractor.getConsent(currentState.ctsUrl)
                    // State changes only after the fetch returns; a repeated LoadConsentHtml
                    // fetches again and overwrites the stored HTML.
                    reduceState { copy(consentLoadingState = ConsentLoadingState.Loaded(consentHtml)) }
                }
            }
            is CtsConsentIntent.OnCancelClick -> sendEffect { CtsConsentEffect.SendResultAndExit(false) }
            is CtsConsentIntent.OnNextClick -> sendEffect { CtsConsentEffect.SendResultAndExit(true) }
            is CtsConsentIntent.OnConsentCheckboxChecked -> {
                reduceState { copy(consentAccepted = intent.checked) }
            }
        }
    }
}
