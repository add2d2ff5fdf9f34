/*
 * State reducer for the locked restore case: it pins the attempt counter at 5, shows the keys
 * warning dialog and returns restoring state to IDLE.
 */
package unnamed

import ru.fenmevio.express.feature_auth_keys.presentation.keys_restore.ActionState
import ru.fenmevio.express.feature_auth_keys.presentation.keys_restore.KeysRestoreState

object KeysRestoreLockReducer : (KeysRestoreState) -> KeysRestoreState {
    override fun invoke(state: KeysRestoreState): KeysRestoreState =
        state.copy(keysRestoreAttempts = 5, showKeysWarningDialog = true, keysRestoringState = ActionState.IDLE)
}
