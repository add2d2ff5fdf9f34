package unnamed

import ru.fenmevio.express.feature_pin_code.presentation.pin_code.PinCodeMviEffect

internal class ToggleBiometricEffectProvider : () -> Any {

    companion object {
        /**
         * Shared instance; each call still returns a new effect.
         */
        val instance = ToggleBiometricEffectProvider()
    }

    override fun invoke(): Any {
        return PinCodeMviEffect.ToggleBiometric(true)
    }

}
