/*
 * Reducer applied after clearing succeeds on keys restore; like the error reducer, it copies the
 * state with clearUserState set to IDLE.
 */
package unnamed

import ru.fenmevio.express.feature_auth_keys.presentation.keys_restore.ClearUserState
import ru.fenmevio.express.feature_auth_keys.presentation.keys_restore.KeysRestoreState

object KeysRestoreClearSuccessReducer : (KeysRestoreState) -> KeysRestoreState {
    override fun invoke(state: KeysRestoreState): KeysRestoreState = state.copy(clearUserState = ClearUserState.IDLE)
}
