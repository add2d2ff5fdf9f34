/*
 * Builds the fragment-scoped Dagger graph for the contact card. The module wraps the fragment
 * instance, outside dependencies come from FeatureContactCardDeps, and inject fills the fragment's
 * fields.
 */
package ru.fenmevio.express.ui.screens.contact_card

import dagger.Component

import ru.fenmevio.express.di.scopes.FragmentScope

@FragmentScope
@Component(
    modules = [ContactCardFragmentModule::class],
        dependencies = [FeatureContactCardDeps::class]
)
interface ContactCardFragmentComponent {

    fun inject(contactCardFragment: ContactCardFragment)

    class Initializer {
        companion object {
            /**
             * Each call builds a new component, so FragmentScope objects are shared only within
             * that one graph.
             */
            fun init(fragment: ContactCardFragment, deps: FeatureContactCardDeps): ContactCardFragmentComponent {
                return DaggerContactCardFragmentComponent.builder()
                        .contactCardFragmentModule(ContactCardFragmentModule(fragment))
                        .featureContactCardDeps(deps)
                        .build()
            }
        }
    }
}
