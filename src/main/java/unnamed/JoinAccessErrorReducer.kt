/*
 * Reducer that sets the join screen's access check to ErrorCode and leaves every other field
 * unchanged.
 */
package unnamed

import ru.fenmevio.express.ui.screens.join.CheckAccess
import ru.fenmevio.express.ui.screens.join.JoinState

object JoinAccessErrorReducer : Function1<JoinState, JoinState> {
    override fun invoke(state: JoinState): JoinState { return state.copy(checkAccess = CheckAccess.ErrorCode) }
}
