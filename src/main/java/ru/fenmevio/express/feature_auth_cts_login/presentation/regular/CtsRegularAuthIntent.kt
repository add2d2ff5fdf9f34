/*
 * Lists every user action the regular CTS auth screen sends to its view model as a closed set, so
 * a when over it can be exhaustive.
 */
package ru.fenmevio.express.feature_auth_cts_login.presentation.regular

import ru.fenmevio.express.core_presentation.mvi.MviIntent

sealed class CtsRegularAuthIntent : MviIntent() {

    object RetrieveFieldsData: CtsRegularAuthIntent()

    data class ConsentAccepted(val accepted: Boolean) : CtsRegularAuthIntent()

    /**
     * Login and password are nullable while domain is not.
     */
    data class OnAuthClick(
        val login: CharSequence?,
        val password: CharSequence?,
        val domain: String,
    ) : CtsRegularAuthIntent()

    object OnLogoutConfirm : CtsRegularAuthIntent()

    object OnLogoutClick : CtsRegularAuthIntent()

    object OnSupportClick : CtsRegularAuthIntent()

    object OnClearUserClick : CtsRegularAuthIntent()
}
