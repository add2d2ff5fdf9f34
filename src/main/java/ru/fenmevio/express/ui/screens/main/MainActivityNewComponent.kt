/*
 * Dagger component that injects MainActivity from MainActivityModule and the MainActivityDeps
 * dependency.
 */
package ru.fenmevio.express.ui.screens.main

import dagger.Component
import ru.fenmevio.express.di.scopes.ActivityScope

@Component(
    dependencies = [MainActivityDeps::class],
    modules = [MainActivityModule::class],
)
@ActivityScope
internal interface MainActivityNewComponent {
    /**
     * Fills the activity's injected members from this component's graph.
     */
    fun inject(mainActivity: MainActivity)

    class Initializer {
        companion object {
            /**
             * Both the module, built around the activity, and the deps must be supplied. The
             * generated builder needs both before build().
             */
            fun init(activity: MainActivity, deps: MainActivityDeps): MainActivityNewComponent {
                return DaggerMainActivityNewComponent.builder()
                    .mainActivityModule(MainActivityModule(activity))
                    .mainActivityDeps(deps)
                    .build()
            }
        }
    }
}
