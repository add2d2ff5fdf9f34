/*
 * Navigation result listener that, for a result equal to 1, disables the pin code and then asks
 * the screen to re-check actual values. Any other result is ignored.
 */
package unnamed

import ru.fenmevio.express.core_navigation.cicerone.ResultListener
import ru.fenmevio.express.feature_pin_code.presentation.pin_code_settings.PinCodeSettingsFragment
import ru.fenmevio.express.feature_pin_code.presentation.pin_code_settings.PinCodeSettingsIntent

class PinCodeSettingsResultListener(private val fragment: PinCodeSettingsFragment) : ResultListener {
    override fun onResult(result: Any) {
        if (result == 1) {
            fragment.emitIntent(PinCodeSettingsIntent.DisablePinCode)
            fragment.emitIntent(PinCodeSettingsIntent.CheckActualValues)
        }
    }
}
