/*
 * Drives the key-change screen as an MVI view model. handleIntent turns each KeysChangeIntent into
 * a call on a helper built around this view model, a router action, or an effect. Dependencies are
 * public vals so that extensions such as KeysChangeFlowCollector can read activationsManager,
 * keysChangeInteractor, syncMyRtsProfileInteractor, userAuthRouter and _router from outside the
 * class.
 */
package ru.fenmevio.express.feature_auth_keys.presentation.keys_change

import ru.fenmevio.express.core_navigation.cicerone.Router
import ru.fenmevio.express.core_presentation.extensions.launchOnIO
import ru.fenmevio.express.core_presentation.mvi.MviViewModel
import ru.fenmevio.express.core_presentation.mvi.ShowSupportExtEffect
import ru.fenmevio.express.domain_crypto.domain.KeysChangeInteractor
import ru.fenmevio.express.domain_user_auth.ActivationsManager
import ru.fenmevio.express.domain_user_state.UserAuthRouter
import ru.fenmevio.express.domain_user_state.domain.ClearUserInteractor
import ru.fenmevio.express.domain_user_state.domain.SyncMyRtsProfileInteractor
import ru.fenmevio.express.feature_auth_keys.domain.PasswordChecker
import unnamed.ClearUserCoroutine
import unnamed.KeysChangeConfirmer
import unnamed.KeysChangeNextHandler
import unnamed.OnPasswordChangedAction
import unnamed.ResetKeysChangeStateReducer

class KeysChangeViewModel(
    initialState: KeysChangeState,
    localRouter: Router,
    val activationsManager: ActivationsManager,
    val keysChangeInteractor: KeysChangeInteractor,
    val passwordChecker: PasswordChecker,
    val clearUserInteractor: ClearUserInteractor,
    val syncMyRtsProfileInteractor: SyncMyRtsProfileInteractor,
    val userAuthRouter: UserAuthRouter,
) : MviViewModel<KeysChangeState, KeysChangeEffect, KeysChangeIntent>(initialState) {

    /**
     * Keeps the localRouter argument as a public property, because the flow collector calls exit
     * and newRootScreen on it through launchOnMain.
     */
    val _router = localRouter

    override fun handleIntent(intent: KeysChangeIntent) {
        // A new helper is built for each intent with this view model and gets currentState as it
        // is at dispatch time.
        when (intent) {
            is KeysChangeIntent.OnPasswordChange -> OnPasswordChangedAction(this, intent).invoke(currentState)
            is KeysChangeIntent.OnConfirmChange -> KeysChangeConfirmer(this, intent).invoke(currentState)

            is KeysChangeIntent.OnNextClick -> KeysChangeNextHandler(this).invoke(currentState)
            is KeysChangeIntent.OnBackPressed -> _router.exit()
            is KeysChangeIntent.OnSupportClick -> sendEffect { ShowSupportExtEffect.Default }
            is KeysChangeIntent.OnClearUserClick -> {
                // The state reset is applied before the clearing coroutine is launched through
                // launchOnIO, so the screen shows the reset state while clearing runs.
                reduceState(ResetKeysChangeStateReducer)
                launchOnIO { ClearUserCoroutine(this@KeysChangeViewModel) }
            }
        }
    }
}
