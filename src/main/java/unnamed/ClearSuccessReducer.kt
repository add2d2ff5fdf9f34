/*
 * Reducer applied once clearing user data succeeds: it copies CtsHostState, sets clearUserState
 * back to IDLE and keeps all other fields.
 */
package unnamed

import ru.fenmevio.express.feature_auth_cts_host.presentation.ClearUserState
import ru.fenmevio.express.feature_auth_cts_host.presentation.CtsHostState

object ClearSuccessReducer : Function1<CtsHostState, CtsHostState> {
    override fun invoke(it: CtsHostState): CtsHostState {
        return it.copy(
            clearUserState = ClearUserState.IDLE
        )
    }
}
