/*
 * Dagger component scoped to one settings fragment. It combines FeatureSettingsDeps with a
 * SettingsFragmentModule bound to that fragment, and extends FeatureThemeSettingsDeps so theme
 * settings can use it as their dependencies.
 */
package ru.fenmevio.express.ui.screens.main.settings

import dagger.Component
import ru.fenmevio.express.di.scopes.FragmentScope
import ru.fenmevio.express.ui.screens.main.settings.theme.FeatureThemeSettingsDeps

@FragmentScope
@Component(dependencies = [FeatureSettingsDeps::class], modules = [SettingsFragmentModule::class])
interface SettingsFragmentComponent : FeatureThemeSettingsDeps {

    fun inject(settingsFragment: SettingsFragment)

    class Initializer {

        companion object {
            /**
             * Each call builds a new component, so FragmentScope singletons live only as long as
             * the component returned here.
             */
            fun init(fragment: SettingsFragment, deps: FeatureSettingsDeps): SettingsFragmentComponent {
                return DaggerSettingsFragmentComponent.builder()
                    .settingsFragmentModule(SettingsFragmentModule(fragment))
                    .featureSettingsDeps(deps)
                    .build()
            }
        }
    }
}
