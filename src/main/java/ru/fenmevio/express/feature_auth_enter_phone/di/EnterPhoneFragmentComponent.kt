/*
 * Wires the enter-phone fragment's Dagger graph. The generated component combines
 * EnterPhoneFragmentModule, which holds the fragment, with an outside FeatureAuthEnterPhoneDeps,
 * and inject fills the fragment's fields from that graph.
 */
package ru.fenmevio.express.feature_auth_enter_phone.di

import dagger.Component

import ru.fenmevio.express.core_base.di.FragmentScope
import ru.fenmevio.express.feature_auth_enter_phone.FeatureAuthEnterPhoneDeps
import ru.fenmevio.express.feature_auth_enter_phone.presentation.EnterPhoneFragment

@FragmentScope
@Component(
    modules = [EnterPhoneFragmentModule::class],
    dependencies = [FeatureAuthEnterPhoneDeps::class]
)
interface EnterPhoneFragmentComponent {

    fun inject(fragment: EnterPhoneFragment)

    class Initializer {
        companion object {
            fun init(fragment: EnterPhoneFragment, deps: FeatureAuthEnterPhoneDeps): EnterPhoneFragmentComponent =
                    DaggerEnterPhoneFragmentComponent
                        .builder()
                        .enterPhoneFragmentModule(EnterPhoneFragmentModule(fragment))
                        .featureAuthEnterPhoneDeps(deps)
                        .build()
        }
    }
}
