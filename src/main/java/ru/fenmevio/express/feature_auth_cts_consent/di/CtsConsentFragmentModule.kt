/*
 * Supplies the consent screen's view model to the component. It combines the locale and settings
 * API providers into a ConsentInteractor. It then seeds the initial state with the URL reported by
 * the user state provider.
 */
package ru.fenmevio.express.feature_auth_cts_consent.di

import dagger.Module
import dagger.Provides
import ru.fenmevio.express.core_base.di.FragmentScope
import ru.fenmevio.express.core_base.utils.LocaleProvider
import ru.fenmevio.express.core_presentation.extensions.createViewModel
import ru.fenmevio.express.domain_settings.ConsentInteractor
import ru.fenmevio.express.domain_settings.network.SettingsApiProvider
import ru.fenmevio.express.domain_user_state.UserStateProvider
import ru.fenmevio.express.feature_auth_cts_consent.presentation.CtsConsentFragment
import ru.fenmevio.express.feature_auth_cts_consent.presentation.CtsConsentState
import ru.fenmevio.express.feature_auth_cts_consent.presentation.CtsConsentViewModel

@Module
internal class CtsConsentFragmentModule(
    private val fragment: CtsConsentFragment
) {
    /**
     * Fragment-scoped, so one built component returns the same view model instance each time it is
     * asked.
     */
    @FragmentScope
    @Provides
    fun viewModel(
        userStateProvider: UserStateProvider,
        localeProvider: LocaleProvider,
        settingsApiProvider: SettingsApiProvider,
    ): CtsConsentViewModel {
        val consentInteractor = ConsentInteractor(localeProvider, settingsApiProvider)
        // connectingCtsUrl is read inside the factory lambda, so its value is taken when
        // createViewModel runs that lambda.
        return fragment.createViewModel { CtsConsentViewModel(CtsConsentState(
            ctsUrl = userStateProvider.connectingCtsUrl
        ), consentInteractor) }
    }
}
