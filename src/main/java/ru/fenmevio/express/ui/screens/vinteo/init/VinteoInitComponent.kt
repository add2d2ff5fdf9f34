/*
 * Dagger component for the Vinteo init screen: it takes the parent VinteoComponent as a dependency
 * and a VinteoInitModule bound to the fragment, then injects that fragment in fragment scope.
 */
package ru.fenmevio.express.ui.screens.vinteo.init

import dagger.Component
import ru.fenmevio.express.core_base.di.FragmentScope
import ru.fenmevio.express.ui.screens.vinteo.VinteoComponent

@Component(
    modules = [VinteoInitModule::class],
    dependencies = [VinteoComponent::class],
)
@FragmentScope
interface VinteoInitComponent {

    fun inject(fragment: VinteoInitFragment)

    class Initializer {
        companion object {
            /**
             * Builds a new component on every call, so each fragment instance gets its own module
             * and scoped bindings.
             */
            fun init(
                fragment: VinteoInitFragment,
                parentComponent: VinteoComponent
            ): VinteoInitComponent = DaggerVinteoInitComponent
                .builder()
                .vinteoInitModule(VinteoInitModule(fragment))
                .vinteoComponent(parentComponent)
                .build()
        }
    }
}
