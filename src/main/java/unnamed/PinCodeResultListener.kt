/*
 * Turns navigation results into a settings refresh: only a result equal to 1 makes the fragment
 * emit CheckActualValues, and any other result is ignored.
 */
package unnamed

import ru.fenmevio.express.core_navigation.cicerone.ResultListener
import ru.fenmevio.express.feature_pin_code.presentation.pin_code_settings.PinCodeSettingsFragment
import ru.fenmevio.express.feature_pin_code.presentation.pin_code_settings.PinCodeSettingsIntent

class PinCodeResultListener(private val fragment: PinCodeSettingsFragment) : ResultListener {
    override fun onResult(result: Any) {
        when(result) {
            1 -> fragment.emitIntent(PinCodeSettingsIntent.CheckActualValues)
        }
    }
}
