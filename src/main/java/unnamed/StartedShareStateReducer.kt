/*
 * Transform that marks the share screen as started and copies every other field of the state
 * unchanged.
 */
package unnamed

import ru.fenmevio.express.ui.screens.share.ShareState
import ru.fenmevio.express.ui.screens.share.StartState

object StartedShareStateReducer : (ShareState) -> ShareState {
    override fun invoke(state: ShareState): ShareState {
        return state.copy(
            startState = StartState.STARTED
        )
    }
}
