package unnamed

import ru.fenmevio.express.ui.screens.smart_app.smart_app_fragment.SmartAppState

/**
 * Stores the page's routing location in the Active state it was read from.
 */
class RoutingChangedReducer(
    private val state: SmartAppState.Active,
    private val location: SmartAppState.Active.Location,
) : (SmartAppState) -> SmartAppState {
    override fun invoke(currentState: SmartAppState): SmartAppState {
        return state.copy(location = location)
    }
}
