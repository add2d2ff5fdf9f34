package unnamed

import ru.fenmevio.express.core_navigation.cicerone.ResultListener
import ru.fenmevio.express.feature_pin_code.presentation.pin_code_settings.PinCodeSettingsFragment
import ru.fenmevio.express.feature_pin_code.presentation.pin_code_settings.PinCodeSettingsIntent

/**
 * Result listener of the pin code screens; index picks what the target does with the result.
 * Index 0: a pin code was configured, so the settings screen reads its actual values again.
 */
class PinCodeConfiguredListener(private val target: Any, private val index: Int) : ResultListener {
    override fun onResult(data: Any) {
        when (index) {
            0 -> (target as PinCodeSettingsFragment).emitIntent(PinCodeSettingsIntent.CheckActualValues)
        }
    }
}
