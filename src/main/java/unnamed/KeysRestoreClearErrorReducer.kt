/*
 * Reducer applied when clearing fails on keys restore; copies the state with clearUserState set
 * back to IDLE.
 */
package unnamed

import ru.fenmevio.express.feature_auth_keys.presentation.keys_restore.ClearUserState
import ru.fenmevio.express.feature_auth_keys.presentation.keys_restore.KeysRestoreState

object KeysRestoreClearErrorReducer : (KeysRestoreState) -> KeysRestoreState {
    override fun invoke(state: KeysRestoreState): KeysRestoreState = state.copy(clearUserState = ClearUserState.IDLE)
}
