/*
 * Reduces the enter-phone state to a copy whose developer mode is Disabled with the stored tap
 * count, keeping every other field.
 */
package unnamed

import ru.fenmevio.express.feature_auth_enter_phone.presentation.DeveloperMode
import ru.fenmevio.express.feature_auth_enter_phone.presentation.EnterPhoneState

class DeveloperModeReducer2(
    private val taps: Int
) : Function1<EnterPhoneState, EnterPhoneState> {
    override fun invoke(current: EnterPhoneState): EnterPhoneState {
        return current.copy(
            developerMode = DeveloperMode.Disabled(taps)
        )
    }
}
