/*
 * Returns a copy of the CtsChooseHostState with clearUserState set to PROCESS and the other fields
 * unchanged; any other input throws on the cast.
 */
package unnamed

import ru.fenmevio.express.feature_auth_cts_choose_host.presentation.ClearUserState
import ru.fenmevio.express.feature_auth_cts_choose_host.presentation.CtsChooseHostState

object SetCtsChooseHostProcessReducer : (Any?) -> Any {
    override fun invoke(state: Any?): Any {
        state as CtsChooseHostState
        return state.copy(clearUserState = ClearUserState.PROCESS)
    }
}
