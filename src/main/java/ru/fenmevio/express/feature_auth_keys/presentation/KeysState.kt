/*
 * Screen state for the keys flow: current mode plus a loading flag.
 */
package ru.fenmevio.express.feature_auth_keys.presentation

import ru.fenmevio.express.core_presentation.mvi.MviState

data class KeysState(
    val mode: KeysMode,
    val loading: Boolean = false
) : MviState()
