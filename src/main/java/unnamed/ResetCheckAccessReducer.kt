/*
 * Reducer that returns the join state with its access check reset to Idle.
 */
package unnamed

import ru.fenmevio.express.ui.screens.join.CheckAccess
import ru.fenmevio.express.ui.screens.join.JoinState

private object ResetCheckAccessReducer : (JoinState) -> JoinState {

    override fun invoke(state: JoinState) = state.copy(
        checkAccess = CheckAccess.Idle
    )
}
