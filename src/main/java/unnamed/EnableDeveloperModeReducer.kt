/*
 * Reduces an enter-phone state to a copy whose developer mode is Enabled, keeping every other
 * field.
 */
package unnamed

import ru.fenmevio.express.feature_auth_enter_phone.presentation.DeveloperMode
import ru.fenmevio.express.feature_auth_enter_phone.presentation.EnterPhoneState

object EnableDeveloperModeReducer : Function1<EnterPhoneState, EnterPhoneState> {
    override fun invoke(state: EnterPhoneState) = state.copy(developerMode = DeveloperMode.Enabled)
}
