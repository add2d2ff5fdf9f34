/*
 * Screen state holding only the login mode that picks the child screen.
 */
package ru.fenmevio.express.feature_auth_cts_login.presentation

import ru.fenmevio.express.core_presentation.mvi.MviState

data class CtsAuthState(
    val mode: CtsAuthMode
) : MviState()
