/*
 * Dagger component for the CTS logout screen that draws objects from FeatureAuthCtsLogoutDeps and
 * CtsLogoutFragmentModule and fills the fragment's injected fields through inject.
 */
package ru.fenmevio.express.feature_auth_cts_logout.di

import dagger.Component
import ru.fenmevio.express.core_base.di.FragmentScope
import ru.fenmevio.express.feature_auth_cts_logout.presentation.CtsLogoutFragment

@FragmentScope
@Component(
    modules = [CtsLogoutFragmentModule::class],
    dependencies = [FeatureAuthCtsLogoutDeps::class]
)
interface CtsLogoutFragmentComponent {

    fun inject(fragment: CtsLogoutFragment)

    class Initializer {
        companion object {
            /**
             * Builds a new component on every call, with the module bound to this fragment
             * instance; inject must still be called on the result.
             */
            fun init(fragment: CtsLogoutFragment, deps: FeatureAuthCtsLogoutDeps) = DaggerCtsLogoutFragmentComponent
                .builder()
                .ctsLogoutFragmentModule(CtsLogoutFragmentModule(fragment))
                .featureAuthCtsLogoutDeps(deps)
                .build()
        }
    }
}
