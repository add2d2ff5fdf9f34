/*
 * One-off effects kept apart from the auth states: reload the page at a URL, show a support
 * button, or go back.
 */
package ru.fenmevio.express.feature_auth_cts_login.presentation.openid

import ru.fenmevio.express.core_presentation.mvi.MviEffect

sealed class CtsOpenidAuthEffect : MviEffect() {
    data class ReloadPage(val openidAuthUrl: String) : CtsOpenidAuthEffect()
    object ShowSupportButton : CtsOpenidAuthEffect()
    object GoBack : CtsOpenidAuthEffect()
}
