/*
 * Dagger component in FragmentScope that injects TabHostFragment from bindings exposed by
 * MainNavigatorComponent.
 */
package ru.fenmevio.express.ui.screens.main_navigation.tab_host

import dagger.Component
import ru.fenmevio.express.di.scopes.FragmentScope
import ru.fenmevio.express.ui.screens.main_navigation.MainNavigatorComponent

@FragmentScope
@Component(
    dependencies = [MainNavigatorComponent::class],
)
interface TabHostFragmentComponent {

    class Initializer private constructor() {
        companion object {
            /**
             * Each call builds a new component, so scoped instances exist once per injected
             * fragment.
             */
            fun init(parentComponent: MainNavigatorComponent): TabHostFragmentComponent {
                return DaggerTabHostFragmentComponent.builder()
                    .mainNavigatorComponent(parentComponent)
                    .build()
            }
        }
    }

    fun inject(fragment: TabHostFragment)
}
