/*
 * Returns a copy of the state with only stealthDisableWeb replaced by the stored flag.
 */
package unnamed

import ru.fenmevio.express.ui.screens.sm_settings.SMSettingsState

class StealthStateReducer(val stealthDisableWeb: Boolean) : (SMSettingsState) -> SMSettingsState {
    override fun invoke(state: SMSettingsState): SMSettingsState {
        return state.copy(stealthDisableWeb = stealthDisableWeb)
    }
}
