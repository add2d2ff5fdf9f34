/*
 * Dagger component in FragmentScope that combines FeatureShareDeps with ShareFragmentModule to
 * inject a ShareFragment. ShareFragment.injectDependencies builds it through Initializer.init.
 */
package ru.fenmevio.express.ui.screens.share

import dagger.Component
import ru.fenmevio.express.di.scopes.FragmentScope

@FragmentScope
@Component(
    dependencies = [
        FeatureShareDeps::class
    ],
    modules = [
        ShareFragmentModule::class
    ]
)
interface ShareFragmentComponent {

    fun inject(fragment: ShareFragment)

    class Initializer private constructor() {
        companion object {
            /**
             * Builds a new graph on each call and hands the fragment to ShareFragmentModule, so
             * each fragment instance gets its own scoped objects.
             */
            fun init(fragment: ShareFragment, deps: FeatureShareDeps): ShareFragmentComponent {
                return DaggerShareFragmentComponent.builder()
                    .shareFragmentModule(ShareFragmentModule(fragment))
                    .featureShareDeps(deps)
                    .build()
            }
        }
    }
}
