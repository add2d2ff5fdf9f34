/*
 * Restores raw keys with a password, then syncs the public profile and resets the root screen to
 * the auth router's choice. Any restore failure updates the attempt counter in state and sends a
 * support-button effect.
 */
package unnamed

import ru.fenmevio.express.core_presentation.extensions.launchOnMain
import ru.fenmevio.express.domain_crypto.model.UserRawKeys
import ru.fenmevio.express.feature_auth_keys.presentation.keys_restore.ActionState
import ru.fenmevio.express.feature_auth_keys.presentation.keys_restore.KeysRestoreViewModel
import timber.log.Timber

suspend fun KeysRestoreViewModel.keysRestore(keys: UserRawKeys, password: String) {
    try {
        keysRestoreInteractor.restore(keys, password)

        // A failed profile sync is only logged and does not fail the restore
        try {
            syncMyRtsProfileInteractor.syncMyPublicProfile()
        } catch (e: Exception) {
            Timber.e(e)
        }
        launchOnMain { globalRouter.newRootScreen(userAuthRouter.getScreenByCurrentState()) }
    } catch (tr: Exception) {
        val attempts = currentState.keysRestoreAttempts

        // After five failed attempts the state is locked
        if (attempts < 5) {
            // Example: on a failure with attempts at 4, the counter becomes 5 and restoring state
            // returns to IDLE. On the next failure attempts is 5, so the lock reducer runs.
            reduceState { copy(keysRestoreAttempts = attempts + 1, keysRestoringState = ActionState.IDLE) }
        } else {
            reduceState(KeysRestoreLockReducer)
        }
        sendEffect(SupportButtonEffectFactory)
    }
}
