/*
 * Dagger component for the SM settings screen, combining SMSettingsModule with parent-supplied
 * FeatureSMSettingsDeps to inject the fragment.
 */
package ru.fenmevio.express.ui.screens.sm_settings

import dagger.Component
import ru.fenmevio.express.di.scopes.FragmentScope

@Component(
    modules = [SMSettingsModule::class],
    dependencies = [FeatureSMSettingsDeps::class]
)
@FragmentScope
interface SMSettingsComponent {

    fun inject(smSettingsFragment: SMSettingsFragment)

    class Initializer {
        companion object {
            /**
             * This builds the component only, so inject must still be called on the result.
             */
            fun init(fragment: SMSettingsFragment, deps: FeatureSMSettingsDeps): SMSettingsComponent =
                DaggerSMSettingsComponent.builder()
                    .sMSettingsModule(SMSettingsModule(fragment))
                    .featureSMSettingsDeps(deps)
                    .build()
        }
    }
}
