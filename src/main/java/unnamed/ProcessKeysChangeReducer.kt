/*
 * Reducer that moves a keys-change state's keyCreatingState to PROCESS and leaves every other
 * field as copy keeps it.
 */
package unnamed

import ru.fenmevio.express.feature_auth_keys.presentation.keys_change.ActionState
import ru.fenmevio.express.feature_auth_keys.presentation.keys_change.KeysChangeState

/**
 * Reducing state to PROCESS keyCreatingState
 */
object ProcessKeysChangeReducer : (KeysChangeState) -> KeysChangeState {
    override fun invoke(state: KeysChangeState): KeysChangeState =
        state.copy(keyCreatingState = ActionState.PROCESS)
}
