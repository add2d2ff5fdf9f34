/*
 * Actions the settings screen sends to its view model: recheck stored values, save an auto-block
 * status that may be null, set biometrics on or off, or disable the pin code.
 */
package ru.fenmevio.express.feature_pin_code.presentation.pin_code_settings

import ru.fenmevio.express.core_base.legacy.data.model.pin_code.AutoBlockStatus
import ru.fenmevio.express.core_presentation.mvi.MviIntent

sealed class PinCodeSettingsIntent : MviIntent() {

    object CheckActualValues : PinCodeSettingsIntent()

    data class SaveAutoBlockStatus(val autoBlockStatus: AutoBlockStatus?) : PinCodeSettingsIntent()

    data class SwitchBiometric(val enabled: Boolean) : PinCodeSettingsIntent()

    object DisablePinCode : PinCodeSettingsIntent()
}
