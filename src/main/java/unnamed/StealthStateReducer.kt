package unnamed

import ru.fenmevio.express.ui.screens.sm_settings.SMSettingsState

/**
 * Returns a copy with only stealthDisableWeb replaced; every other state field is kept.
 */
class StealthStateReducer(val ref: Boolean) : (SMSettingsState) -> SMSettingsState {
    override fun invoke(state: SMSettingsState): SMSettingsState {
        val refKey = state.copy(stealthDisableWeb = ref)
        return refKey
    }
}
