/*
 * Dagger component for the search result screen, scoped to FragmentScope and built from
 * SubFeatureSearchResultDeps plus a SearchResultModule that holds the fragment. The caller builds
 * it with Initializer.init and then injects the fragment.
 */
package ru.fenmevio.express.ui.screens.search.result

import dagger.Component

import ru.fenmevio.express.di.scopes.FragmentScope

@Component(
    dependencies = [SubFeatureSearchResultDeps::class],
    modules = [SearchResultModule::class]
)
@FragmentScope
interface SearchResultComponent {

    fun inject(searchResultFragment: SearchResultFragment)

    class Initializer {
        companion object {
            fun init(fragment: SearchResultFragment, deps: SubFeatureSearchResultDeps): SearchResultComponent {
                return DaggerSearchResultComponent.builder()
                    .searchResultModule(SearchResultModule(fragment))
                    .subFeatureSearchResultDeps(deps)
                    .build()
            }
        }

    }

}
