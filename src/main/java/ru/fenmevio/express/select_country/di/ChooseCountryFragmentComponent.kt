/*
 * Builds the fragment-scoped Dagger graph for the country picker. The graph combines the
 * host-supplied deps with a module bound to the fragment, and then fills the fragment's injected
 * fields.
 */
package ru.fenmevio.express.select_country.di

import dagger.Component
import ru.fenmevio.express.core_base.di.FragmentScope
import ru.fenmevio.express.select_country.FeatureChooseCountryDeps
import ru.fenmevio.express.select_country.presentation.ChooseCountryFragment

@FragmentScope
@Component(
    dependencies = [
        FeatureChooseCountryDeps::class
    ],
    modules = [ChooseCountryFragmentModule::class]
)
interface ChooseCountryFragmentComponent {

    fun inject(fragment: ChooseCountryFragment)

    class Initializer {
        companion object {
            /**
             * Must run before the injected view model is read. Each call builds a new component,
             * so fragment-scoped objects belong to that one component.
             */
            fun init(fragment: ChooseCountryFragment, deps: FeatureChooseCountryDeps): ChooseCountryFragmentComponent {
                return DaggerChooseCountryFragmentComponent.builder()
                    .chooseCountryFragmentModule(ChooseCountryFragmentModule(fragment))
                    .featureChooseCountryDeps(deps)
                    .build()
            }
        }
    }
}
