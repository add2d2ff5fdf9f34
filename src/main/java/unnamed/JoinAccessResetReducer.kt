/*
 * Private transform with the same effect as IdleAccessReducer: the join state's access check goes
 * back to Idle.
 */
package unnamed

import ru.fenmevio.express.ui.screens.join.CheckAccess
import ru.fenmevio.express.ui.screens.join.JoinState

private object JoinAccessResetReducer : (JoinState) -> JoinState {
    override fun invoke(state: JoinState): JoinState {
        return state.copy(
            checkAccess = CheckAccess.Idle
        )
    }
}
