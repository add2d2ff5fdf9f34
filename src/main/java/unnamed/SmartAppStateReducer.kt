/*
 * Returns a copy of the captured state, not the argument, with its events type map replaced. A
 * captured state that is not Active makes the cast throw.
 */
package unnamed

import ru.fenmevio.express.ui.screens.smart_app.smart_app_fragment.SmartAppState

class SmartAppStateReducer(
    val state: SmartAppState,
    val eventsTypeMap: Map<String, String>
) : (SmartAppState) -> SmartAppState {

    override fun invoke(smartAppState: SmartAppState): SmartAppState {
        return (state as SmartAppState.Active).copy(eventsTypeMap = eventsTypeMap)
    }
}
