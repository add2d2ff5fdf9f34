/*
 * Reducer for the choose-host state that returns a copy with clearUserState set to IDLE. clearAll
 * applies it after a successful clear.
 */
package unnamed

import ru.fenmevio.express.feature_auth_cts_choose_host.presentation.ClearUserState
import ru.fenmevio.express.feature_auth_cts_choose_host.presentation.CtsChooseHostState

public object ClearUserIdleReducer : (CtsChooseHostState) -> CtsChooseHostState {
    override fun invoke(state: CtsChooseHostState) = state.copy(
        clearUserState = ClearUserState.IDLE
    )
}
