/*
 * Dagger component for the PIN fragment, living in fragment scope. Initializer builds it from a
 * PinCodeFragmentModule wrapping the fragment plus the feature dependencies, and inject then fills
 * the fragment's injected members.
 */
package ru.fenmevio.express.feature_pin_code.presentation.pin_code

import dagger.Component
import ru.fenmevio.express.core_base.di.FragmentScope
import ru.fenmevio.express.feature_pin_code.FeaturePinCodeDeps

@Component(
    modules = [PinCodeFragmentModule::class],
    dependencies = [FeaturePinCodeDeps::class]
)
@FragmentScope
interface PinCodeFragmentComponent {

    class Initializer {
        companion object {
            fun init(fragment: PinCodeFragment, deps: FeaturePinCodeDeps): PinCodeFragmentComponent {
                return DaggerPinCodeFragmentComponent.builder()
                    .pinCodeFragmentModule(PinCodeFragmentModule(fragment))
                    .featurePinCodeDeps(deps)
                    .build()
            }
        }
    }

    fun inject(fragment: PinCodeFragment)
}
