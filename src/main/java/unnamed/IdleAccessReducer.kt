/*
 * Transform that returns the join state with its access check reset to Idle and nothing else
 * changed.
 */
package unnamed

import ru.fenmevio.express.ui.screens.join.CheckAccess
import ru.fenmevio.express.ui.screens.join.JoinState

internal object IdleAccessReducer : (JoinState) -> JoinState {
    override fun invoke(state: JoinState): JoinState {
        return state.copy(
            checkAccess = CheckAccess.Idle
        )
    }
}
