/*
 * Stateless reducer that keeps the join state and only sets its access check to idle.
 */
package unnamed

import ru.fenmevio.express.ui.screens.join.CheckAccess
import ru.fenmevio.express.ui.screens.join.JoinState

private object JoinAccessIdleReducer : (JoinState) -> JoinState {
    override fun invoke(prevState: JoinState) = prevState.copy(checkAccess = CheckAccess.Idle)
}
