/*
 * Returns a copy of the given pin code state with its first property set to 6 and the other
 * properties unchanged.
 */
package unnamed

import ru.fenmevio.express.feature_pin_code.presentation.pin_code.PinCodeMviState

object PinCodeResetReducer : (PinCodeMviState) -> PinCodeMviState {
    override fun invoke(state: PinCodeMviState): PinCodeMviState {
        return state.copy(6)
    }
}
