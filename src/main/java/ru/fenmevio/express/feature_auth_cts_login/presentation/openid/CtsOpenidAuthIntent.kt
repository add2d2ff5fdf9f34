/*
 * Every intent the openid auth screen can send to its view model: page load start, error and
 * finish, actions raised by the page, reload and retry requests, and clear-user and support
 * clicks.
 */
package ru.fenmevio.express.feature_auth_cts_login.presentation.openid

import ru.fenmevio.express.core_presentation.mvi.MviIntent

sealed class CtsOpenidAuthIntent : MviIntent() {
    object OnPageStarted : CtsOpenidAuthIntent()
    object OnPageError : CtsOpenidAuthIntent()
    object OnPageFinished: CtsOpenidAuthIntent()
    /**
     * Carries the action as a raw, unparsed JSON string, and the value may be null.
     */
    data class HandleAction(val actionJson: String?): CtsOpenidAuthIntent()
    object ReloadPage: CtsOpenidAuthIntent()
    object RetryConfirm: CtsOpenidAuthIntent()
    object OnClearUserClick: CtsOpenidAuthIntent()
    object OnSupportClick : CtsOpenidAuthIntent()
}
