/*
 * Declares the fragment-scoped Dagger component for the consent screen. It is fed by the feature
 * deps interface and by a module that wraps the fragment. Callers build it with Initializer.init
 * and then call inject.
 */
package ru.fenmevio.express.feature_auth_cts_consent.di

import dagger.Component
import ru.fenmevio.express.core_base.di.FragmentScope
import ru.fenmevio.express.feature_auth_cts_consent.presentation.CtsConsentFragment

@FragmentScope
@Component(
    dependencies = [FeatureAuthCtsConsentDeps::class],
    modules = [CtsConsentFragmentModule::class]
)
internal interface CtsConsentFragmentComponent {
    fun inject(fragment: CtsConsentFragment)

    class Initializer {
        companion object {
            /**
             * The fragment goes into the module because the view model provider needs it. The deps
             * object supplies the three providers the module's method asks for.
             */
            fun init(
                fragment: CtsConsentFragment,
                deps: FeatureAuthCtsConsentDeps
            ): CtsConsentFragmentComponent {
                return DaggerCtsConsentFragmentComponent.builder()
                    .ctsConsentFragmentModule(CtsConsentFragmentModule(fragment))
                    .featureAuthCtsConsentDeps(deps)
                    .build()
            }
        }
    }
}
