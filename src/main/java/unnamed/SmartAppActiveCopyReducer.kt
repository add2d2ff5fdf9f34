/*
 * Replaces the state with a given active state whose events type map is set to the given params.
 */
package unnamed

import ru.fenmevio.express.ui.screens.smart_app.smart_app_fragment.SmartAppState

class SmartAppActiveCopyReducer(
    private val activeState: SmartAppState.Active,
    private val params: Map<String, String>
) : Function1<SmartAppState, SmartAppState> {
    override fun invoke(state: SmartAppState): SmartAppState {
        // The incoming state is ignored, so whatever state is current gets replaced by this copy.
        return activeState.copy(eventsTypeMap = params)
    }
}
