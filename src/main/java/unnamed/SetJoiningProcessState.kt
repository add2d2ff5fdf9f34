/*
 * Reducer that copies the join state with joining set to Process and leaves the other fields
 * unchanged.
 */
package unnamed

import ru.fenmevio.express.ui.screens.join.JoinState
import ru.fenmevio.express.ui.screens.join.Joining

object SetJoiningProcessState : (JoinState) -> JoinState {
    override fun invoke(state: JoinState): JoinState {
        return state.copy(joining = Joining.Process)
    }
}
