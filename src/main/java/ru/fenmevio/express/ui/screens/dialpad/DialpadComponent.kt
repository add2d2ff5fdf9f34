/*
 * Builds the fragment-scoped Dagger graph for the dialpad from FeatureDialpadDeps and a
 * DialpadModule holding the fragment; call inject on the result to fill the fragment's fields.
 */
package ru.fenmevio.express.ui.screens.dialpad

import dagger.Component
import ru.fenmevio.express.di.scopes.FragmentScope

@FragmentScope
@Component(dependencies = [FeatureDialpadDeps::class], modules = [DialpadModule::class])
interface DialpadComponent {
    fun inject(fragment: DialpadFragment)

    class Initializer {
        companion object {
            fun init(fragment: DialpadFragment, deps: FeatureDialpadDeps): DialpadComponent {
                return DaggerDialpadComponent.builder()
                    .dialpadModule(DialpadModule(fragment))
                    .featureDialpadDeps(deps)
                    .build()
            }
        }
    }
}
