/*
 * Handles user taps on the biometric switch in the PIN code settings screen by flipping the switch
 * back and emitting a SwitchBiometric intent with the requested value.
 */
package unnamed

import android.widget.CompoundButton
import androidx.appcompat.widget.SwitchCompat
import ru.fenmevio.express.feature_pin_code.R
import ru.fenmevio.express.feature_pin_code.presentation.pin_code_settings.PinCodeSettingsFragment
import ru.fenmevio.express.feature_pin_code.presentation.pin_code_settings.PinCodeSettingsIntent

class BiometricSwitchListener(
    private val pinCodeSettingsFragment: PinCodeSettingsFragment
) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        // Only changes made while the button is pressed are handled; other calls are ignored.
        if (buttonView.isPressed) {
            pinCodeSettingsFragment.run {
                // view!! throws if the fragment has no view at this point.
                view!!.findViewById<SwitchCompat>(R.id.switch_biometric).apply {
                    this.isChecked = this.isChecked.not()
                }
                pinCodeSettingsFragment.emitIntent(PinCodeSettingsIntent.SwitchBiometric(isChecked))
            }
        }
    }
}
