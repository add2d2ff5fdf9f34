/*
 * Reducer that sets the connect status to Rts with the level given at construction, copying other
 * fields.
 */
package unnamed

import ru.fenmevio.express.ui.screens.main.settings.ConnectStatus
import ru.fenmevio.express.ui.screens.main.settings.SettingsState

class SettingsConnectStatusReducer(
    private val rtsLevel: Int
) : (SettingsState) -> SettingsState {
    override fun invoke(state: SettingsState) =
        state.copy(connectStatus = ConnectStatus.Rts(rtsLevel))
}
