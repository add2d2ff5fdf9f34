/*
 * Builds the fragment-scoped Dagger graph for the debug chats screen from a DebugChatsModule bound
 * to the fragment and the parent's SubFeatureDebugChatsDeps. It then injects the fragment's
 * fields.
 */
package ru.fenmevio.express.ui.screens.main.settings.debug.chats

import dagger.Component

import ru.fenmevio.express.di.scopes.FragmentScope

@Component(
        dependencies = [SubFeatureDebugChatsDeps::class],
        modules = [(DebugChatsModule::class)]
)
@FragmentScope
interface DebugChatsComponent {
    class Initializer {
        companion object {
            /**
             * Both the module and the deps are required before build.
             */
            fun init(fragment: DebugChatsFragment, deps: SubFeatureDebugChatsDeps): DebugChatsComponent =
                    DaggerDebugChatsComponent.builder()
                            .debugChatsModule(DebugChatsModule(fragment))
                            .subFeatureDebugChatsDeps(deps)
                            .build()
        }
    }

    fun inject(debugChatsFragment: DebugChatsFragment)
}
