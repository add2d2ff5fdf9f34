/*
 * Supplies AboutViewModel to the about component.
 */
package ru.fenmevio.express.feature_settings_about.di

import dagger.Module
import dagger.Provides
import ru.fenmevio.express.core_base.BuildConfigProvider
import ru.fenmevio.express.core_base.di.FragmentScope
import ru.fenmevio.express.core_navigation.app_navigation.AppScreens
import ru.fenmevio.express.core_presentation.extensions.createViewModel
import ru.fenmevio.express.domain_user_state.UserStateProvider
import ru.fenmevio.express.feature_settings_about.presentation.AboutFragment
import ru.fenmevio.express.feature_settings_about.presentation.AboutViewModel

@Module
class AboutFragmentModule(
    private val fragment: AboutFragment
) {

    @FragmentScope
    @Provides
    fun provideViewModel(
        userStateProvider: UserStateProvider,
        appScreens: AppScreens,
        buildConfigProvider: BuildConfigProvider
    ): AboutViewModel = fragment.createViewModel {
        AboutViewModel(userStateProvider, appScreens, buildConfigProvider)
    }
}
