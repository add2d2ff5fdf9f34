/*
 * Reducer that ignores the previous state and returns the captured state, which must be Active,
 * copied with appParams as its events map.
 */
package unnamed

import ru.fenmevio.express.ui.screens.smart_app.smart_app_fragment.SmartAppState

class SmartAppActivator(
    private val state: SmartAppState,
    private val appParams: Map<String, String>
) : (SmartAppState) -> SmartAppState {

    override fun invoke(previous: SmartAppState): SmartAppState {
        return (state as SmartAppState.Active).copy(eventsTypeMap = appParams)
    }
}
