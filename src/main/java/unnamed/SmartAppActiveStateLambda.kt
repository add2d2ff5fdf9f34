package unnamed

import ru.fenmevio.express.ui.screens.smart_app.smart_app_fragment.SmartAppState

class SmartAppActiveStateLambda(
    private val state: SmartAppState,
    private val map: Map<String, String>,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        // Ignores `p1`. Throws if the state is not Active, and replaces only `eventsTypeMap`.
        return (state as SmartAppState.Active).copy(eventsTypeMap = map)
    }

}
