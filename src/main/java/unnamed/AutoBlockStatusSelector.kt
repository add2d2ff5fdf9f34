/*
 * Turns a chosen dialog item into a pin-code settings intent: the item id is mapped to an
 * AutoBlockStatus and sent to the fragment as a save request.
 */
package unnamed

import ru.fenmevio.express.core_base.legacy.data.model.pin_code.AutoBlockStatus
import ru.fenmevio.express.core_presentation.model.DialogTitle
import ru.fenmevio.express.feature_pin_code.presentation.pin_code_settings.PinCodeSettingsFragment
import ru.fenmevio.express.feature_pin_code.presentation.pin_code_settings.PinCodeSettingsIntent

class AutoBlockStatusSelector(
        private val pinCodeSettingsFragment: PinCodeSettingsFragment
) : (DialogTitle) -> Unit {

    override fun invoke(dialogTitle: DialogTitle) {
        // fromId may return null, and a null is passed on in the intent unchanged.
        val autoBlockStatus: AutoBlockStatus? = AutoBlockStatus.fromId(dialogTitle.itemId)
        pinCodeSettingsFragment.emitIntent(PinCodeSettingsIntent.SaveAutoBlockStatus(autoBlockStatus))
    }
}
