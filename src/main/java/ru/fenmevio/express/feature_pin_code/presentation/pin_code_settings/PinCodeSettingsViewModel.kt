/*
 * Turns PIN settings intents into state updates and PinCodeInteractor calls. CheckActualValues
 * rereads the stored values into state, SaveAutoBlockStatus and SwitchBiometric write through the
 * interactor, and DisablePinCode only calls the interactor.
 */
package ru.fenmevio.express.feature_pin_code.presentation.pin_code_settings

import ru.fenmevio.express.core_presentation.mvi.MviViewModel
import ru.fenmevio.express.core_presentation.mvi.ShowToastExtEffect
import ru.fenmevio.express.feature_pin_code.R
import ru.fenmevio.express.feature_pin_code.domain.PinCodeInteractor

class PinCodeSettingsViewModel(
    private val pinCodeInteractor: PinCodeInteractor,
    initialState: PinCodeSettingsState
) :
    MviViewModel<PinCodeSettingsState, PinCodeSettingsEffect, PinCodeSettingsIntent>(
        initialState
    ) {

    override fun handleIntent(intent: PinCodeSettingsIntent) {
        when (intent) {
            is PinCodeSettingsIntent.CheckActualValues -> {
                reduceState {
                    val isBiometricEnabled = pinCodeInteractor.isBiometricEnabled()
                    val isPinCodeEnabled = pinCodeInteractor.isPinCodeEnabled()
                    currentState.copy(
                        autoBlockStatus = pinCodeInteractor.getAutoBlockStatus(),
                        isPinCodeEnabled = isPinCodeEnabled,
                        isBiometricEnabled = isBiometricEnabled
                    )
                }
            }
            is PinCodeSettingsIntent.SaveAutoBlockStatus -> {
                // A null status cannot be saved, so a generic error toast is shown and neither
                // state nor storage changes.
                if (intent.autoBlockStatus == null)
                    sendEffect { ShowToastExtEffect.Default(R.string.error_unexpected_error) }
                else {
                    reduceState { currentState.copy(autoBlockStatus = intent.autoBlockStatus) }
                    pinCodeInteractor.setAutoblockStatus(intent.autoBlockStatus)
                }
            }
            is PinCodeSettingsIntent.SwitchBiometric -> {
                pinCodeInteractor.setBiometricActiveStatus(intent.enabled)
                // The flag is read back from the interactor rather than taken from the intent, so
                // state shows what the interactor reports after the write.
                reduceState { currentState.copy(isBiometricEnabled = pinCodeInteractor.isBiometricEnabled()) }
            }
            is PinCodeSettingsIntent.DisablePinCode -> {
                // No state change follows; isPinCodeEnabled is refreshed only by a later
                // CheckActualValues intent.
                pinCodeInteractor.disablePinCode()
            }
        }
    }
}
