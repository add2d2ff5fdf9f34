/*
 * State reducer that returns a copy of CtsHostState with clearUserState reset to IDLE, leaving
 * every other field unchanged.
 */
package unnamed

import ru.fenmevio.express.feature_auth_cts_host.presentation.ClearUserState
import ru.fenmevio.express.feature_auth_cts_host.presentation.CtsHostState

object ClearErrorReducer : Function1<CtsHostState, CtsHostState> {
    override fun invoke(it: CtsHostState): CtsHostState {
        return it.copy(
            clearUserState = ClearUserState.IDLE
        )
    }
}
