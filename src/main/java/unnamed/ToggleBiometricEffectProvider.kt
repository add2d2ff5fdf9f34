/*
 * Supplies a shared provider that builds a new ToggleBiometric effect with true on every call.
 */
package unnamed

import ru.fenmevio.express.feature_pin_code.presentation.pin_code.PinCodeMviEffect

internal class ToggleBiometricEffectProvider : () -> PinCodeMviEffect {

    companion object {
        val instance = ToggleBiometricEffectProvider()
    }

    override fun invoke(): PinCodeMviEffect {
        return PinCodeMviEffect.ToggleBiometric(true)
    }

}
