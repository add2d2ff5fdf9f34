/*
 * Resets the join screen's access check to idle, keeping every other field unchanged.
 */
package unnamed

import ru.fenmevio.express.ui.screens.join.CheckAccess
import ru.fenmevio.express.ui.screens.join.JoinState

object CheckAccessIdleReducer : (JoinState) -> JoinState {
    override fun invoke(state: JoinState) =
        state.copy(checkAccess = CheckAccess.Idle)
}
