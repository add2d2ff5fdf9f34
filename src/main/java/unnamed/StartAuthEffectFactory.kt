/*
 * Builds the effect that starts authentication and asks the view model for a crypto object every
 * time it is invoked.
 */
package unnamed

import ru.fenmevio.express.feature_pin_code.presentation.pin_code.PinCodeMviEffect
import ru.fenmevio.express.feature_pin_code.presentation.pin_code.PinCodeViewModel

class StartAuthEffectFactory(
    private val model: PinCodeViewModel
) : Function0<PinCodeMviEffect> {
    override fun invoke(): PinCodeMviEffect {
        // getCryptoObject(true) runs on each invoke rather than once at construction.
        return PinCodeMviEffect.StartAuth(model.getCryptoObject(true))
    }
}
