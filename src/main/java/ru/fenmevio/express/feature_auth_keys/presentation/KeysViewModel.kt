/*
 * Turns keys-screen intents into background work: only DefineMode is acted on, by running loadKeys
 * inside launchOnIO, and every other intent is dropped with no state change or effect.
 */
package ru.fenmevio.express.feature_auth_keys.presentation

import ru.fenmevio.express.core_presentation.extensions.launchOnIO
import ru.fenmevio.express.core_presentation.mvi.MviViewModel
import ru.fenmevio.express.domain_crypto.domain.KeysRequestInteractor
import ru.fenmevio.express.domain_user_state.UserStateManager
import ru.fenmevio.express.domain_user_state.UserStateProvider
import ru.fenmevio.express.domain_user_state.UserTokenProvider
import ru.fenmevio.express.feature_auth_keys.data.UserKeysInMemoryStorage
import unnamed.loadKeys

/**
 * The providers, interactor and storage are internal rather than private, so other code in the
 * same module can read them; userStateManager is only passed to the constructor and is not kept as
 * a property.
 */
class KeysViewModel(
    initialState: KeysState,
    internal val userStateProvider: UserStateProvider,
    userStateManager: UserStateManager,
    internal val userTokenProvider: UserTokenProvider,
    internal val keysRequestInteractor: KeysRequestInteractor,
    internal val userKeysInMemoryStorage: UserKeysInMemoryStorage
) : MviViewModel<KeysState, KeysEffect, KeysIntent>(initialState) {

    override fun handleIntent(intent: KeysIntent) {
        if (intent is KeysIntent.DefineMode) {
            launchOnIO {
                // Keys found on the server lead to RESTORE, none to CREATE.
                loadKeys()
            }
        }
    }
}
