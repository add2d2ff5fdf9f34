/*
 * Reducer that returns a copy of the keys restore state with keysRestoringState set to PROCESS,
 * keeping every other field as it was.
 */
package unnamed

import ru.fenmevio.express.feature_auth_keys.presentation.keys_restore.ActionState
import ru.fenmevio.express.feature_auth_keys.presentation.keys_restore.KeysRestoreState

object ResetProcessStateReducer : (KeysRestoreState) -> KeysRestoreState {
	
	override fun invoke(state: KeysRestoreState): KeysRestoreState {
		return state.copy(keysRestoringState = ActionState.PROCESS)
	}
}
