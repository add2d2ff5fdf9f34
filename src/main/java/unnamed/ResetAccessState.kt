/*
 * Copies the join state with access checking set back to idle and keeps every other field.
 */
package unnamed

import ru.fenmevio.express.ui.screens.join.CheckAccess
import ru.fenmevio.express.ui.screens.join.JoinState

object ResetAccessState : (JoinState) -> JoinState {
    override fun invoke(state: JoinState): JoinState = state.copy(checkAccess = CheckAccess.Idle)
}
