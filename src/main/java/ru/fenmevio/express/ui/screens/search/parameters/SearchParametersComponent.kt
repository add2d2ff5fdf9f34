/*
 * Sets up the fragment-scoped Dagger graph for the search parameters screen and injects the
 * fragment. The graph draws on a module built around the fragment and an outside dependency
 * interface, and Dagger generates DaggerSearchParametersComponent from this interface.
 */
package ru.fenmevio.express.ui.screens.search.parameters

import dagger.Component
import ru.fenmevio.express.di.scopes.FragmentScope

@FragmentScope
@Component(
    dependencies = [SubFeatureSearchParametersDeps::class],
    modules = [SearchParametersModule::class]
)
interface SearchParametersComponent {

    fun inject(fragment: SearchParametersFragment)

    class Initializer {

        companion object {

            /**
             * Both the module and the deps must be given before build(), because Dagger's build()
             * fails when a declared component dependency is not set.
             */
            fun init(fragment: SearchParametersFragment, deps: SubFeatureSearchParametersDeps) :
                    SearchParametersComponent = DaggerSearchParametersComponent.builder()
                .searchParametersModule(SearchParametersModule(fragment))
                .subFeatureSearchParametersDeps(deps)
                .build()

        }

    }

}
