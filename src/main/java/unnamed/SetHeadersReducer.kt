/*
 * Ignores the incoming state and returns the captured active state with its events-type map
 * replaced by headers.
 */
package unnamed

import ru.fenmevio.express.ui.screens.smart_app.smart_app_fragment.SmartAppState

class SetHeadersReducer(
    private val active: SmartAppState.Active,
    private val headers: Map<String, String>,
) : (SmartAppState) -> SmartAppState {
    override fun invoke(state: SmartAppState): SmartAppState =
        active.copy(eventsTypeMap = headers)
}
