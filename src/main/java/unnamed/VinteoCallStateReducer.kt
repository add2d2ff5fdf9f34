/*
 * A reducer that reads the controller's current state each time it is invoked and replaces only
 * callState, which the view model derives from that state.
 */
package unnamed

import ru.fenmevio.express.ui.screens.vinteo.VinteoActivityState
import ru.fenmevio.express.ui.screens.vinteo.VinteoActivityViewModel

class VinteoCallStateReducer(private val viewModel: VinteoActivityViewModel) : (VinteoActivityState) -> VinteoActivityState {

    override fun invoke(prevState: VinteoActivityState): VinteoActivityState {
        val state = viewModel.vinteoController.getState()
        // A null controller state passes null to getCallState.
        return prevState.copy(callState = viewModel.getCallState(state?.vinteoState))
    }

}
