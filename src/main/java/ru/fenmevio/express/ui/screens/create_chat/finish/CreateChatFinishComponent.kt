/*
 * Dagger graph for the chat-creation finish screen, scoped to a child fragment, putting
 * CreateChatFinishModule, built around the fragment, on top of the bindings the parent
 * CreateChatHostComponent exposes.
 */
package ru.fenmevio.express.ui.screens.create_chat.finish

import dagger.Component
import ru.fenmevio.express.core_base.di.ChildFragmentScope
import ru.fenmevio.express.ui.screens.create_chat.CreateChatHostComponent

@Component(
    modules = [CreateChatFinishModule::class],
    dependencies = [CreateChatHostComponent::class]
)
@ChildFragmentScope
interface CreateChatFinishComponent {

    class Initializer {
        companion object {

            /**
             * Call this before inject; nothing here caches the result, so each call builds a new
             * graph with its own scoped instances.
             */
            fun init(
                fragment: CreateChatFinishFragment,
                parentComponent: CreateChatHostComponent
            ): CreateChatFinishComponent =
                DaggerCreateChatFinishComponent.builder()
                    .createChatFinishModule(CreateChatFinishModule(fragment))
                    .createChatHostComponent(parentComponent)
                    .build()
        }
    }

    fun inject(fragment: CreateChatFinishFragment)
}
