/*
 * Dagger component in fragment scope that injects CallMediaSettingsFragment, using
 * CallMediaSettingsModule and the feature's external dependencies.
 */
package ru.fenmevio.express.ui.views.media_settings

import dagger.Component

import ru.fenmevio.express.di.scopes.FragmentScope

@FragmentScope
@Component(
    modules = [
        CallMediaSettingsModule::class
    ],
    dependencies = [FeatureCallMediaSettingsDeps::class]
)
interface CallMediaSettingsComponent {

    fun inject(fragment: CallMediaSettingsFragment)

    class Initializer private constructor() {

        companion object {

            /**
             * Each call builds a new component from a module holding the fragment and the given
             * deps. The private constructor leaves this companion as the only entry point.
             */
            fun init(
                fragment: CallMediaSettingsFragment,
                deps: FeatureCallMediaSettingsDeps
            ): CallMediaSettingsComponent {
                return DaggerCallMediaSettingsComponent.builder()
                    .callMediaSettingsModule(
                        CallMediaSettingsModule(fragment)
                    )
                    .featureCallMediaSettingsDeps(deps)
                    .build()
            }
        }
    }
}
