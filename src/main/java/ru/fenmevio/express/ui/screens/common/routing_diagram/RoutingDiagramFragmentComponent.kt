/*
 * Defines the fragment-scoped Dagger component for the routing diagram screen. It combines the
 * host's FeatureRoutingDiagramDeps with a module bound to one fragment instance. Initializer.init
 * builds it, and the fragment then calls inject on itself.
 */
package ru.fenmevio.express.ui.screens.common.routing_diagram

import dagger.Component
import ru.fenmevio.express.di.scopes.FragmentScope

@FragmentScope
@Component(
    dependencies = [
        FeatureRoutingDiagramDeps::class,
    ],
    modules = [
        RoutingDiagramFragmentModule::class,
    ]
)
interface RoutingDiagramFragmentComponent {

    fun inject(fragment: RoutingDiagramFragment)

    class Initializer {
        companion object {
            /**
             * A new component, and so a new fragment scope, is created on every call.
             */
            fun init(fragment: RoutingDiagramFragment, deps: FeatureRoutingDiagramDeps): RoutingDiagramFragmentComponent {
                return DaggerRoutingDiagramFragmentComponent.builder()
                    .routingDiagramFragmentModule(RoutingDiagramFragmentModule(fragment))
                    .featureRoutingDiagramDeps(deps).build()
            }
        }

    }
}
