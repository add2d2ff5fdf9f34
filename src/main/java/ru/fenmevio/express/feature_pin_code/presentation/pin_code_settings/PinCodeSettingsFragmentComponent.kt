/*
 * Dagger component, scoped to the fragment, that builds the settings screen graph from
 * FeaturePinCodeDeps and PinCodeSettingsModule. Initializer.init plugs in the fragment through the
 * module and the feature dependencies. The caller then runs inject on the result before the
 * fragment uses its view model or router.
 */
package ru.fenmevio.express.feature_pin_code.presentation.pin_code_settings

import dagger.Component
import ru.fenmevio.express.core_base.di.FragmentScope
import ru.fenmevio.express.feature_pin_code.FeaturePinCodeDeps

@FragmentScope
@Component(
    dependencies = [
        FeaturePinCodeDeps::class
    ],
    modules = [
        PinCodeSettingsModule::class
    ]
)
interface PinCodeSettingsFragmentComponent {

    fun inject(activity: PinCodeSettingsFragment)

    class Initializer {

        companion object {

            /**
             * Initializes dagger component PinCodeSettingsFragmentComponent
             *
             * @param fragment - fragment in which all dependencies will be injected
             */
            fun init(
                fragment: PinCodeSettingsFragment,
                deps: FeaturePinCodeDeps
            ): PinCodeSettingsFragmentComponent =
                DaggerPinCodeSettingsFragmentComponent.builder()
                    .pinCodeSettingsModule(PinCodeSettingsModule(fragment))
                    .featurePinCodeDeps(deps)
                    .build()
        }
    }
}
