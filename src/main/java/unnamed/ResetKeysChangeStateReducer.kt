/*
 * Copies KeysChangeState with clearUserState set to PROCESS, marking user clearing as under way
 * while other fields keep their values.
 */
package unnamed

import ru.fenmevio.express.feature_auth_keys.presentation.keys_change.ClearUserState
import ru.fenmevio.express.feature_auth_keys.presentation.keys_change.KeysChangeState

object ResetKeysChangeStateReducer : Function1<KeysChangeState, KeysChangeState> {
    override fun invoke(it: KeysChangeState): KeysChangeState {
        return it.copy(
            clearUserState = ClearUserState.PROCESS
        )
    }
}
