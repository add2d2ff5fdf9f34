/*
 * Auth intents: start routing the user, or handle a back press.
 */
package ru.fenmevio.express.feature_auth.presentation

import ru.fenmevio.express.core_presentation.mvi.MviIntent

sealed class AuthIntent : MviIntent() {
    object RouteUserAuth : AuthIntent()
    object OnBackPressed : AuthIntent()
}
