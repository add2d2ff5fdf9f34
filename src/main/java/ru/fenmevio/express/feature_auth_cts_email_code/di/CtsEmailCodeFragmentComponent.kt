/*
 * Declares the fragment-scoped Dagger component for the email code screen, whose Initializer
 * combines a module holding the fragment with the feature's deps and must run before inject can be
 * called.
 */
package ru.fenmevio.express.feature_auth_cts_email_code.di

import dagger.Component
import ru.fenmevio.express.core_base.di.FragmentScope
import ru.fenmevio.express.feature_auth_cts_email_code.presentation.CtsEmailCodeFragment

@FragmentScope
@Component(
    modules = [CtsEmailCodeFragmentModule::class],
    dependencies = [FeatureAuthCtsEmailCodeDeps::class]
)
internal interface CtsEmailCodeFragmentComponent {
    /**
     * Fills the fragment's injectable members from this component.
     */
    fun inject(fragment: CtsEmailCodeFragment)

    class Initializer {
        companion object {
            fun init(
                fragment: CtsEmailCodeFragment,
                deps: FeatureAuthCtsEmailCodeDeps
            ): CtsEmailCodeFragmentComponent {
                // Both the module and the deps must be set before build(), which Dagger's builder
                // checks.
                return DaggerCtsEmailCodeFragmentComponent
                    .builder()
                    .ctsEmailCodeFragmentModule(CtsEmailCodeFragmentModule(fragment))
                    .featureAuthCtsEmailCodeDeps(deps)
                    .build()
            }
        }
    }
}
