/*
 * Turns keys-restore intents into state changes, navigation and one-off effects. On confirm, it
 * reads the raw keys held in UserKeysInMemoryStorage. If they are present, it reduces state and
 * then starts the restore on the IO dispatcher; if not, it only shows a server-error snackbar.
 * Clearing the user follows the same order, reducing state before starting background work. A
 * confirmed password reset replaces the whole navigation stack with the keys screen in CREATE
 * mode.
 */
package ru.fenmevio.express.feature_auth_keys.presentation.keys_restore

import ru.fenmevio.express.core_navigation.app_navigation.AppScreens
import ru.fenmevio.express.core_navigation.cicerone.Router
import ru.fenmevio.express.core_navigation.model.KeysScreenMode
import ru.fenmevio.express.core_presentation.extensions.launchOnIO
import ru.fenmevio.express.core_presentation.extensions.launchOnMain
import ru.fenmevio.express.core_presentation.mvi.MviViewModel
import ru.fenmevio.express.core_presentation.mvi.ShowSupportExtEffect
import ru.fenmevio.express.domain_crypto.domain.KeysRestoreInteractor
import ru.fenmevio.express.domain_user_state.UserAuthRouter
import ru.fenmevio.express.domain_user_state.domain.ClearUserInteractor
import ru.fenmevio.express.domain_user_state.domain.SyncMyRtsProfileInteractor
import ru.fenmevio.express.feature_auth_keys.data.UserKeysInMemoryStorage

import unnamed.ClearKeysRestoreStateReducer
import unnamed.KeysRestoreClearCoroutine
import unnamed.keysRestore
import unnamed.ResetProcessStateReducer
import unnamed.ServerErrorSnackbarProvider

/**
 * Fields marked internal can be reached from anywhere in the module, unlike appScreens and
 * userKeysInMemoryStorage, which only this class reads.
 */
class KeysRestoreViewModel(
    initialState: KeysRestoreState,
    internal val globalRouter: Router,
    private val appScreens: AppScreens,
    internal val userAuthRouter: UserAuthRouter,
    private val userKeysInMemoryStorage: UserKeysInMemoryStorage,
    internal val keysRestoreInteractor: KeysRestoreInteractor,
    internal val clearUserInteractor: ClearUserInteractor,
    internal val syncMyRtsProfileInteractor: SyncMyRtsProfileInteractor
) : MviViewModel<KeysRestoreState, KeysRestoreEffect, KeysRestoreIntent>(initialState) {
    override fun handleIntent(intent: KeysRestoreIntent) {
        when (intent) {
            is KeysRestoreIntent.OnConfirmClick -> {
                val password = intent.password
                // This may be null, and the check below decides whether a restore can start at
                // all.
                val rawKeys = userKeysInMemoryStorage.userRawKeys
                if (rawKeys != null) {
                    // State is reduced synchronously before the IO coroutine is launched, so the
                    // screen already shows the new attempt when the restore begins.
                    reduceState(ResetProcessStateReducer)
                    launchOnIO { keysRestore(rawKeys, password) }
                } else {
                    sendEffect(ServerErrorSnackbarProvider)
                }
            }
            is KeysRestoreIntent.OnResetPasswordConfirmed -> launchOnMain {
                // newRootScreen clears the back stack, so pressing Back cannot return to this
                // restore screen.
                globalRouter.newRootScreen(
                    appScreens.keys(
                        KeysScreenMode.CREATE,
                        true
                    )
                )
            }
            is KeysRestoreIntent.OnSupportClick -> sendEffect { ShowSupportExtEffect.Default }
            is KeysRestoreIntent.OnClearUserClick -> {
                // Uses the same order as confirming: the state changes first, then the clearing
                // work runs off the main thread.
                reduceState(ClearKeysRestoreStateReducer)
                launchOnIO { KeysRestoreClearCoroutine() }
            }
        }
    }
}
