/*
 * Builds the Dagger graph for the theme dialog. The module holds the fragment so the presenter can
 * call back into it, and the host deps supply the settings interactor.
 */
package ru.fenmevio.express.ui.screens.main.settings.theme

import dagger.Component
import ru.fenmevio.express.core_base.di.FragmentScope

@FragmentScope
@Component(modules = [ThemeSettingsModule::class], dependencies = [FeatureThemeSettingsDeps::class])
interface ThemeSettingsComponent {

    fun inject(themeSettingsFragment: ThemeSettingsFragment)

    class Initializer {
        companion object {
            /**
             * Each call builds a new component and a new fragment-scoped presenter.
             */
            fun init(themeSettingsFragment: ThemeSettingsFragment, deps: FeatureThemeSettingsDeps): ThemeSettingsComponent =
                DaggerThemeSettingsComponent
                    .builder()
                    .themeSettingsModule(ThemeSettingsModule(themeSettingsFragment))
                    .featureThemeSettingsDeps(deps)
                    .build()
        }
    }
}
