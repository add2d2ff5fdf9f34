/*
 * Defines the fragment-scoped Dagger component that injects CtsChooseHostFragment. It takes
 * outside objects from FeatureAuthCtsChooseHostDeps and gets the view model from
 * CtsChooseHostFragmentModule. Initializer.init is the entry point, building the generated
 * component from one fragment and one deps instance.
 */
package ru.fenmevio.express.feature_auth_cts_choose_host.di

import dagger.Component
import ru.fenmevio.express.core_base.di.FragmentScope
import ru.fenmevio.express.feature_auth_cts_choose_host.presentation.CtsChooseHostFragment

@FragmentScope
@Component(
    dependencies = [FeatureAuthCtsChooseHostDeps::class],
    modules = [CtsChooseHostFragmentModule::class]
)
interface CtsChooseHostFragmentComponent {

    fun inject(fragment: CtsChooseHostFragment)

    class Initializer {
        companion object {
            fun init(
                fragment: CtsChooseHostFragment,
                deps: FeatureAuthCtsChooseHostDeps
            ): CtsChooseHostFragmentComponent {
                // The module is constructed with the same fragment being injected, because the
                // module builds the view model from that fragment's local router provider.
                return DaggerCtsChooseHostFragmentComponent.builder()
                    .ctsChooseHostFragmentModule(
                        CtsChooseHostFragmentModule(
                            fragment
                        )
                    )
                    .featureAuthCtsChooseHostDeps(deps)
                    .build()
            }
        }
    }
}
