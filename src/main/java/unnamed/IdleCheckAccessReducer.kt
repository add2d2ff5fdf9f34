/*
 * Reducer that resets the join state's access check to Idle and keeps every other field through
 * copy.
 */
package unnamed

import ru.fenmevio.express.ui.screens.join.CheckAccess
import ru.fenmevio.express.ui.screens.join.JoinState

object IdleCheckAccessReducer : (JoinState) -> JoinState {
    override fun invoke(s: JoinState): JoinState {
        return s.copy(checkAccess = CheckAccess.Idle)
    }
}
