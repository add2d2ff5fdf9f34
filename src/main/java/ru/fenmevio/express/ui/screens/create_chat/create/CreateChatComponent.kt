/*
 * Dagger graph that injects a CreateChatFragment, taking bindings from the parent
 * CreateChatHostComponent and from a CreateChatModule built around that fragment, with scoped
 * instances held per ChildFragmentScope.
 */
package ru.fenmevio.express.ui.screens.create_chat.create

import dagger.Component
import ru.fenmevio.express.core_base.di.ChildFragmentScope
import ru.fenmevio.express.ui.screens.create_chat.CreateChatHostComponent

@Component(dependencies = [CreateChatHostComponent::class], modules = [CreateChatModule::class])
@ChildFragmentScope
interface CreateChatComponent {

    fun inject(fragment: CreateChatFragment)

    class Initializer {
        companion object {
            /**
             * Each call builds a separate graph, so ChildFragmentScope instances are shared only
             * within the component this call returns.
             */
            fun init(fragment: CreateChatFragment, parentComponent: CreateChatHostComponent): CreateChatComponent =
                DaggerCreateChatComponent
                    .builder()
                    .createChatModule(CreateChatModule(fragment))
                    .createChatHostComponent(parentComponent)
                    .build()
        }
    }
}
