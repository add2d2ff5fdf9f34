/*
 * Dagger component for the debug servers screen, with one instance per fragment scope. It takes
 * the fragment through DebugServersModule and gets ShareLogInteractor and PhoenixClientsManager
 * from the SubFeatureDebugServersDeps parent. Its only job is to inject the presenter into
 * DebugServersFragment.
 */
package ru.fenmevio.express.ui.screens.main.settings.debug.servers

import dagger.Component

import ru.fenmevio.express.di.scopes.FragmentScope

@FragmentScope
@Component(
    modules = [
        DebugServersModule::class
    ],
    dependencies = [SubFeatureDebugServersDeps::class]
)
interface DebugServersComponent {

    fun inject(debugServersFragment: DebugServersFragment)

    class Initializer {

        companion object {

            fun init(
                fragment: DebugServersFragment,
                deps: SubFeatureDebugServersDeps,
            ): DebugServersComponent {
                // Both the module and the deps must be set before build(), or the generated
                // builder fails.
                return DaggerDebugServersComponent.builder()
                    .debugServersModule(DebugServersModule(fragment))
                    .subFeatureDebugServersDeps(deps)
                    .build()
            }
        }
    }
}
