/*
 * Defines the four actions the consent screen sends its view model: load the HTML, next, cancel
 * and checkbox toggles.
 */
package ru.fenmevio.express.feature_auth_cts_consent.presentation

import ru.fenmevio.express.core_presentation.mvi.MviIntent

sealed class CtsConsentIntent : MviIntent() {
    object LoadConsentHtml : CtsConsentIntent()
    object OnNextClick : CtsConsentIntent()
    object OnCancelClick : CtsConsentIntent()
    data class OnConsentCheckboxChecked(val checked: Boolean) : CtsConsentIntent()
}
