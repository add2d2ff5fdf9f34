/*
 * Declares the fragment-scoped Dagger component for the CTS suggest screen, which combines the
 * fragment module with the feature deps and injects the fragment. Callers build it through
 * Initializer.init.
 */
package ru.fenmevio.express.feature_auth_cts_suggest.di

import dagger.Component
import ru.fenmevio.express.core_base.di.FragmentScope
import ru.fenmevio.express.feature_auth_cts_suggest.presentation.CtsSuggestFragment

@FragmentScope
@Component(
    modules = [
        CtsSuggestFragmentModule::class,
    ],
    dependencies = [
        FeatureAuthCtsSuggestDeps::class,
    ]
)
interface CtsSuggestFragmentComponent {
    fun inject(fragment: CtsSuggestFragment)

    class Initializer {
        companion object {
            fun init(
                fragment: CtsSuggestFragment,
                deps: FeatureAuthCtsSuggestDeps
            ): CtsSuggestFragmentComponent {
                // Both setters are needed because the Dagger builder's build() throws if the
                // module or the deps are left unset.
                return DaggerCtsSuggestFragmentComponent.builder()
                    .ctsSuggestFragmentModule(CtsSuggestFragmentModule(fragment))
                    .featureAuthCtsSuggestDeps(deps)
                    .build()
            }
        }
    }
}
