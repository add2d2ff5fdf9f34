package unnamed

import ru.fenmevio.express.ui.screens.smart_app.smart_app_fragment.SmartAppState

class SmartAppActiveStateLambda(
    private val state: SmartAppState,
    private val map: Map<String, String>,
) : (SmartAppState) -> SmartAppState {
    override fun invoke(currentState: SmartAppState): SmartAppState {
        // Ignores `currentState`. Throws if the state is not Active, and replaces only `eventsTypeMap`.
        return (state as SmartAppState.Active).copy(eventsTypeMap = map)
    }

}
