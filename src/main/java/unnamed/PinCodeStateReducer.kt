/*
 * Copies the given state, setting pinCodeState to 7 and keeping every other field.
 */
package unnamed

import ru.fenmevio.express.feature_pin_code.presentation.pin_code.PinCodeMviState

object PinCodeStateReducer: (PinCodeMviState) -> PinCodeMviState{
    override fun invoke(state: PinCodeMviState): PinCodeMviState {
        return state.copy(
            pinCodeState = 7
        )
    }
}
