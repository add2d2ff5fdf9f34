/*
 * Returns a settings-state transform that sets the connection status to the Cts variant carrying
 * the given code and keeps all other fields.
 */
package unnamed

import ru.fenmevio.express.ui.screens.main.settings.ConnectStatus
import ru.fenmevio.express.ui.screens.main.settings.SettingsState

private class ConnectStatusCtsReducer(
    private val ctsCode: Int
) : (SettingsState) -> SettingsState {
    override fun invoke(state: SettingsState): SettingsState {
        return state.copy(
            connectStatus = ConnectStatus.Cts(ctsCode)
        )
    }
}
