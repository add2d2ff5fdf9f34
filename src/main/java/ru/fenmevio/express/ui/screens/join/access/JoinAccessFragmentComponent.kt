/*
 * Dagger component that depends on JoinFragmentComponent and draws on the bindings it exposes to
 * inject JoinAccessFragment under ChildFragmentScope.
 */
package ru.fenmevio.express.ui.screens.join.access

import dagger.Component
import ru.fenmevio.express.core_base.di.ChildFragmentScope
import ru.fenmevio.express.ui.screens.join.JoinFragmentComponent

@Component(dependencies = [JoinFragmentComponent::class])
@ChildFragmentScope
interface JoinAccessFragmentComponent {
    fun inject(fragment: JoinAccessFragment)

    class Initializer {
        companion object {
            /**
             * Builds a new component each call, with the given parent as its only dependency.
             */
            fun init(parentComponent: JoinFragmentComponent): JoinAccessFragmentComponent =
                DaggerJoinAccessFragmentComponent
                    .builder()
                    .joinFragmentComponent(parentComponent)
                    .build()
        }
    }
}
