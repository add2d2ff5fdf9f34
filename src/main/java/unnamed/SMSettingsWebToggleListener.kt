/*
 * Forwards each check change of the toggle to the settings fragment as an intent carrying the new
 * checked value unchanged.
 */
package unnamed

import android.widget.CompoundButton
import ru.fenmevio.express.ui.screens.sm_settings.SMSettingsFragment
import ru.fenmevio.express.ui.screens.sm_settings.SMSettingsIntent

class SMSettingsWebToggleListener(
    private val fragment: SMSettingsFragment
) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        fragment.emitIntent(SMSettingsIntent.OnDisableWebChanged(isChecked))
    }
}
