/*
 * Declares the fragment-scoped Dagger graph for the VoEx debug screen. Its Initializer builds the
 * graph from a module that holds the fragment and from the deps supplied by the parent component.
 * The built graph then injects the fragment's fields.
 */
package ru.fenmevio.express.ui.screens.main.settings.debug.voex

import dagger.Component
import ru.fenmevio.express.di.scopes.FragmentScope

@FragmentScope
@Component(
    dependencies = [
        SubFeatureDebugVoExDeps::class
    ],
    modules = [
        DebugVoExModule::class
    ]
)
interface DebugVoExComponent {

    fun inject(debugVoExFragment: DebugVoExFragment)

    class Initializer {

        companion object {

            @Suppress("DEPRECATION")
            fun init(fragment: DebugVoExFragment, deps: SubFeatureDebugVoExDeps): DebugVoExComponent {
                // The Dagger-generated builder needs both the module and the deps set before
                // build().
                return DaggerDebugVoExComponent.builder()
                    .debugVoExModule(
                        DebugVoExModule(
                            fragment
                        )
                    )
                    .subFeatureDebugVoExDeps(deps)
                    .build()
            }
        }
    }

}
