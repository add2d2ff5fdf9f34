/*
 * Picks the login mode once, at construction, from the user state's CTS auth method. "openid" maps
 * to OPENID, "email" to EMAIL, and any other value to PASSWORD. Intents are ignored here.
 */
package ru.fenmevio.express.feature_auth_cts_login.presentation

import ru.fenmevio.express.core_presentation.mvi.MviViewModel
import ru.fenmevio.express.domain_user_state.UserStateProvider

class CtsAuthViewModel(
    userStateProvider: UserStateProvider,
) : MviViewModel<CtsAuthState, CtsAuthEffect, CtsAuthIntent>(
    CtsAuthState(
        mode = when (userStateProvider.ctsAuthMethod) {
            "openid"-> CtsAuthMode.OPENID
            "email"-> CtsAuthMode.EMAIL
            else-> CtsAuthMode.PASSWORD
        }
    )
) {
    override fun handleIntent(intent: CtsAuthIntent) {

    }

}
