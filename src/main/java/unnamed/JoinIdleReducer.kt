/*
 * Reducer that returns a copy of the join state with joining reset to Idle.
 */
package unnamed

import ru.fenmevio.express.ui.screens.join.JoinState
import ru.fenmevio.express.ui.screens.join.Joining

public object JoinIdleReducer : (JoinState) -> JoinState {
    override fun invoke(prev: JoinState) = prev.copy(joining = Joining.Idle)
}
