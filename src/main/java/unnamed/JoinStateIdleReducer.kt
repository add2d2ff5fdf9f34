/*
 * Returns a copy of the JoinState with checkAccess set to CheckAccess.Idle and all else unchanged.
 */
package unnamed

import ru.fenmevio.express.ui.screens.join.CheckAccess
import ru.fenmevio.express.ui.screens.join.JoinState

object JoinStateIdleReducer : Function1<JoinState, JoinState> {
    override fun invoke(state: JoinState): JoinState {
        return state.copy(
            checkAccess = CheckAccess.Idle
        )
    }
}
