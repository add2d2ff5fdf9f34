/*
 * State reducer that returns a copy of EnterPhoneState with developerMode set to Disabled,
 * carrying the given message and leaving other fields unchanged.
 */
package unnamed

import ru.fenmevio.express.feature_auth_enter_phone.presentation.DeveloperMode
import ru.fenmevio.express.feature_auth_enter_phone.presentation.EnterPhoneState

class DeveloperModeReducer(private val message: Int) : Function1<EnterPhoneState, EnterPhoneState> {
    override fun invoke(state: EnterPhoneState) = state.copy(developerMode = DeveloperMode.Disabled(message))
}
