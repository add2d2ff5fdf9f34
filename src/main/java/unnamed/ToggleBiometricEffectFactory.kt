/*
 * Produces a new ToggleBiometric effect with false each time it is invoked, for the pin-code
 * screen's effect stream.
 */
package unnamed

import ru.fenmevio.express.feature_pin_code.presentation.pin_code.PinCodeMviEffect

object ToggleBiometricEffectFactory : Function0<PinCodeMviEffect.ToggleBiometric> {
    override fun invoke(): PinCodeMviEffect.ToggleBiometric {
        return PinCodeMviEffect.ToggleBiometric(false)
    }
}
