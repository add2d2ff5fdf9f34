/*
 * Provides the settings view model, one for each fragment component, creating it through the
 * fragment's createViewModel with a factory lambda. The lambda builds the first state at once from
 * the interactor's stored auto-block status, biometric flag and pin code flag, plus the build
 * config's forced pin code flag. The same interactor is then handed to the view model for later
 * changes.
 */
package ru.fenmevio.express.feature_pin_code.presentation.pin_code_settings

import dagger.Module
import dagger.Provides
import ru.fenmevio.express.core_base.BuildConfigProvider
import ru.fenmevio.express.core_base.di.FragmentScope
import ru.fenmevio.express.core_presentation.extensions.createViewModel
import ru.fenmevio.express.feature_pin_code.domain.PinCodeInteractor

@Module
class PinCodeSettingsModule(val fragment: PinCodeSettingsFragment) {

    @Provides
    @FragmentScope
    fun viewModel(
        pinCodeInteractor: PinCodeInteractor,
        buildConfigProvider: BuildConfigProvider
    ): PinCodeSettingsViewModel =
        fragment.createViewModel(PinCodeSettingsViewModel::class.java) {
            // Each field is read once here, and later updates come through intents such as
            // CheckActualValues.
            PinCodeSettingsViewModel(
                pinCodeInteractor, PinCodeSettingsState(
                    autoBlockStatus = pinCodeInteractor.getAutoBlockStatus(),
                    isBiometricEnabled = pinCodeInteractor.isBiometricEnabled(),
                    isPinCodeEnabled = pinCodeInteractor.isPinCodeEnabled(),
                    forcedPinCodeEnabled = buildConfigProvider.forcedPinCodeEnabled()
                )
            )
        }
}
