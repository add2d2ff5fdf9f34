/*
 * Provides the support screen's view model. It first builds an AdminInfoManager from the three
 * dependencies that FeatureSupportDeps exposes.
 */
package ru.fenmevio.express.feature_support.di

import dagger.Module
import dagger.Provides
import ru.fenmevio.express.core_base.di.FragmentScope
import ru.fenmevio.express.core_key_value_storage.PreferencesHelper
import ru.fenmevio.express.core_presentation.extensions.createViewModel
import ru.fenmevio.express.domain_user_auth.AdAuthenticator
import ru.fenmevio.express.domain_user_auth.AdminInfoManager
import ru.fenmevio.express.domain_user_state.UserStateProvider
import ru.fenmevio.express.feature_support.presentation.SupportFragment
import ru.fenmevio.express.feature_support.presentation.SupportViewModel

@Module
class SupportFragmentModule(private val fragment: SupportFragment) {

    /**
     * Under FragmentScope, Dagger returns the same SupportViewModel for the whole life of one
     * component.
     */
    @Provides
    @FragmentScope
    fun provideViewModel(
        preferencesHelper: PreferencesHelper,
        userStateProvider: UserStateProvider,
        adAuthenticator: AdAuthenticator
    ): SupportViewModel {
        // The manager is created here and not injected, so it gets no binding of its own in the
        // graph.
        val manager = AdminInfoManager(preferencesHelper, userStateProvider, adAuthenticator)
        // Only the manager is passed to SupportViewModel. The dependencies reach it only through
        // the manager.
        return fragment.createViewModel { SupportViewModel(manager) }
    }
}
