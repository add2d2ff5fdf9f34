/*
 * Supplies the PIN fragment's router and view model, each kept once per fragment scope. The view
 * model gets the interactor and a starting state that comes from the fragment arguments or is
 * derived from stored settings.
 */
package ru.fenmevio.express.feature_pin_code.presentation.pin_code

import dagger.Module
import dagger.Provides
import ru.fenmevio.express.core_base.BuildConfigProvider
import ru.fenmevio.express.core_base.di.FragmentScope
import ru.fenmevio.express.core_navigation.base.findLocalRouterProvider
import ru.fenmevio.express.core_navigation.cicerone.Router
import ru.fenmevio.express.core_presentation.extensions.createViewModel
import ru.fenmevio.express.feature_pin_code.domain.PinCodeInteractor
import ru.fenmevio.express.feature_pin_code.model.PinCodeState
import ru.fenmevio.express.feature_pin_code.utils.BiometricUtils

@Module
class PinCodeFragmentModule(private val fragment: PinCodeFragment) {

    @Provides
    @FragmentScope
    fun router(): Router {
        // The router comes from the local router provider found for this fragment.
        val parentProvider = findLocalRouterProvider(fragment)
        return parentProvider.provideLocalRouter()
    }

    @Provides
    @FragmentScope
    fun viewModel(
        pinCodeInteractor: PinCodeInteractor,
        buildConfigProvider: BuildConfigProvider
    ): PinCodeViewModel {
        // An argument under "pin_code_state_extra" wins. Otherwise: a PIN with the biometric flag
        // and ready hardware gives ENTER_BIOMETRIC_STATE, a PIN alone gives ENTER_PASSWORD_STATE,
        // and no PIN gives CREATE_PASSWORD_STATE.
        val state: PinCodeState = fragment.arguments?.getParcelable<PinCodeState>("pin_code_state_extra")
            ?: if (pinCodeInteractor.isPinCodeEnabled()) {
                if (pinCodeInteractor.isBiometricEnabled() && BiometricUtils.isBiometricReady(fragment.requireContext())) {
                    PinCodeState(PinCodeState.ENTER_BIOMETRIC_STATE)
                } else {
                    PinCodeState(PinCodeState.ENTER_PASSWORD_STATE)
                }
            } else PinCodeState(PinCodeState.CREATE_PASSWORD_STATE)

        return fragment.createViewModel(PinCodeViewModel::class.java) {
            PinCodeViewModel(
                pinCodeInteractor,
                PinCodeMviState(state.state, forcedPinCodeEnabled = buildConfigProvider.forcedPinCodeEnabled())
            )
        }
    }
}
