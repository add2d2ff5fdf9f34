/*
 * Runs the key operation for the current mode inside a flow and collects it at once, so the caller
 * suspends until the work, navigation and error handling finish. onCompletion handles only
 * success, and catch, placed after it, receives failures from both the upstream block and
 * onCompletion.
 */
package ru.fenmevio.express.feature_auth_keys.presentation.keys_change

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onCompletion
import ru.fenmevio.express.core_presentation.extensions.launchOnMain
import ru.fenmevio.express.core_presentation.mvi.ShowToastExtEffect
import ru.fenmevio.express.feature_auth_keys.R
import timber.log.Timber

// Applies the key change for the current mode, then navigates on success or reports the error.
suspend fun KeysChangeViewModel.KeysChangeFlowCollector(initialState: KeysChangeState) = flow<Any?> {
    // The mode is read from currentState but the password from initialState, and a null
    // passwordCreateField throws inside the flow and ends in catch.
    when (currentState.mode) {
        KeysChangeMode.CHANGE_PASSWORD -> {
            keysChangeInteractor.changeRtsKeyPairPassword(initialState.passwordCreateField!!)
            // Returning here skips deleteAllActivations, so only CREATE clears activations.
            return@flow
        }

        KeysChangeMode.CREATE -> keysChangeInteractor.createNewRtsAndCtsPairs(initialState.passwordCreateField!!)
        else -> return@flow
    }
    activationsManager.deleteAllActivations()
}
    .onCompletion {
        // A non-null cause still travels on to catch below, so this block handles success only.
        if (it != null) return@onCompletion

        when (currentState.mode) {
            KeysChangeMode.CHANGE_PASSWORD -> {
                sendEffect { ShowToastExtEffect.Default(R.string.change_keys_completed) }
                launchOnMain { _router.exit() }
            }

            KeysChangeMode.CREATE -> {
                // Sync failures are logged and swallowed, so they neither reach catch nor stop
                // navigation.
                try {
                    syncMyRtsProfileInteractor.syncMyPublicProfile()
                } catch (e: Exception) {
                    Timber.e(e)
                }
                launchOnMain { _router.newRootScreen(userAuthRouter.getScreenByCurrentState()) }
            }

            else -> return@onCompletion
        }
    }
    .catch {
        Timber.e(it)
        // Resetting to IDLE lets the user retry.
        reduceState { copy(keyCreatingState = ActionState.IDLE) }
        sendEffect { KeysChangeEffect.ShowPasswordError(R.string.create_keys_error_network_error) }
        sendEffect { KeysChangeEffect.ShowSupportButton }
    }
    .collect()
