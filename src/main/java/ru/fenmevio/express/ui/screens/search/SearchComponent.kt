/*
 * Dagger component for the search screen, in activity scope, assembled from SearchModule and the
 * host-supplied FeatureSearchDeps. It injects SearchFragment and also extends the parameters and
 * result sub-feature deps interfaces, so child screens can draw their dependencies from it.
 */
package ru.fenmevio.express.ui.screens.search

import dagger.Component
import ru.fenmevio.express.di.scopes.ActivityScope
import ru.fenmevio.express.ui.screens.search.parameters.SubFeatureSearchParametersDeps
import ru.fenmevio.express.ui.screens.search.result.SubFeatureSearchResultDeps

@ActivityScope
@Component(
    dependencies = [FeatureSearchDeps::class],
    modules = [SearchModule::class]
)
interface SearchComponent : SubFeatureSearchParametersDeps, SubFeatureSearchResultDeps{

    fun inject(fragment: SearchFragment)

    class Initializer {
        companion object {

            fun init(
                fragment: SearchFragment,
                deps: FeatureSearchDeps
            ): SearchComponent {
                // The module wraps the given fragment, so each call builds a separate graph bound
                // to that fragment instance.
                return DaggerSearchComponent.builder()
                    .searchModule(SearchModule(fragment))
                    .featureSearchDeps(deps)
                    .build()
            }
        }
    }
}
