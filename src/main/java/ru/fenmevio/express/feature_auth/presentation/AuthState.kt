/*
 * Auth has a single state, Init, which carries no data.
 */
package ru.fenmevio.express.feature_auth.presentation

import ru.fenmevio.express.core_presentation.mvi.MviState

sealed class AuthState : MviState() {
    object Init : AuthState()
}
