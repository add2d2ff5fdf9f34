/*
 * Dagger component for the CTS auth fragment. It merges the fragment-scoped bindings of
 * CtsAuthFragmentModule with the provisions of FeatureAuthCtsAuthDeps, then injects
 * CtsAuthFragment. Because it extends both sub-feature deps interfaces, the same component can
 * serve as their dependency source.
 */
package ru.fenmevio.express.feature_auth_cts_login.di

import dagger.Component
import ru.fenmevio.express.core_base.di.FragmentScope
import ru.fenmevio.express.feature_auth_cts_login.presentation.CtsAuthFragment
import ru.fenmevio.express.feature_auth_cts_login.presentation.openid.SubFeatureCtsOpenidAuthDeps
import ru.fenmevio.express.feature_auth_cts_login.presentation.regular.SubFeatureCtsRegularAuthDeps

@FragmentScope
@Component(
    modules = [CtsAuthFragmentModule::class],
    dependencies = [FeatureAuthCtsAuthDeps::class]
)
interface CtsAuthFragmentComponent :
    SubFeatureCtsRegularAuthDeps,
    SubFeatureCtsOpenidAuthDeps {

    fun inject(fragment: CtsAuthFragment)

    class Initializer {
        companion object {

            /**
             * Each call builds a new component whose module wraps the given fragment, so
             * fragment-scoped objects live as long as that component instance.
             */
            fun init(fragment: CtsAuthFragment, deps: FeatureAuthCtsAuthDeps): CtsAuthFragmentComponent {
                return DaggerCtsAuthFragmentComponent.builder()
                    .ctsAuthFragmentModule(CtsAuthFragmentModule(fragment))
                    .featureAuthCtsAuthDeps(deps)
                    .build()
            }
        }
    }
}
