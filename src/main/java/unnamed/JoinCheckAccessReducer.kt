/*
 * Reducer that sets checkAccess to Process in a copy of JoinState; reducer is a shared stateless
 * instance.
 */
package unnamed

import ru.fenmevio.express.ui.screens.join.CheckAccess
import ru.fenmevio.express.ui.screens.join.JoinState

class JoinCheckAccessReducer : Function1<JoinState, JoinState> {

    companion object {
        val reducer = JoinCheckAccessReducer()
    }

    override fun invoke(state: JoinState): JoinState =
        state.copy(checkAccess = CheckAccess.Process)
}
