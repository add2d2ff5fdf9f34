/*
 * Fragment-scoped Dagger component for the active call screen that takes bindings it lacks from
 * the activity's VinteoComponent.
 */
package ru.fenmevio.express.ui.screens.vinteo.active

import dagger.Component
import ru.fenmevio.express.core_base.di.FragmentScope
import ru.fenmevio.express.ui.screens.vinteo.VinteoComponent

@FragmentScope
@Component(modules = [VinteoActiveModule::class], dependencies = [VinteoComponent::class])
interface VinteoActiveComponent {

    class Initializer {
        companion object {
            fun init(fragment: VinteoActiveFragment, parentComponent: VinteoComponent): VinteoActiveComponent =
                    DaggerVinteoActiveComponent.builder()
                            .vinteoActiveModule(VinteoActiveModule(fragment))
                            .vinteoComponent(parentComponent)
                            .build()
        }
    }

    fun inject(fragment: VinteoActiveFragment)
}
