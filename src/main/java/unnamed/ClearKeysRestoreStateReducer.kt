/*
 * State reducer that returns the keys-restore state copied with clearUserState set to PROCESS,
 * with every other field unchanged.
 */
package unnamed

import ru.fenmevio.express.feature_auth_keys.presentation.keys_restore.ClearUserState
import ru.fenmevio.express.feature_auth_keys.presentation.keys_restore.KeysRestoreState

internal object ClearKeysRestoreStateReducer : (KeysRestoreState) -> KeysRestoreState {
    override fun invoke(state: KeysRestoreState): KeysRestoreState {
        return state.copy(clearUserState = ClearUserState.PROCESS)
    }
}
