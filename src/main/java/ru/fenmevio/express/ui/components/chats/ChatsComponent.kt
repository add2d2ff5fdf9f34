/*
 * Declares the Dagger component that injects ChatsComponentFragment from the feature's external
 * dependencies plus a module built around the fragment itself. Initializer.init wires both into
 * the generated builder, and inject must run on the result before the fragment reads its injected
 * fields.
 */
package ru.fenmevio.express.ui.components.chats

import dagger.Component
import ru.fenmevio.express.di.scopes.FragmentScope

/**
 * Bindings with this scope live as long as one component instance, so each init call yields fresh
 * ones.
 */
@FragmentScope
@Component(
    dependencies = [FeatureChatsComponentDeps::class],
    modules = [ChatsComponentModule::class]
)
interface ChatsComponent {

    fun inject(chatsComponentFragment: ChatsComponentFragment)

    class Initializer {
        companion object {
            fun init(
                fragment: ChatsComponentFragment,
                deps: FeatureChatsComponentDeps
            ): ChatsComponent =
                DaggerChatsComponent.builder()
                    .chatsComponentModule(ChatsComponentModule(fragment))
                    .featureChatsComponentDeps(deps)
                    .build()
        }
    }
}
