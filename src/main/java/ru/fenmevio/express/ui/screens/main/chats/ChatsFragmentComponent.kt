/*
 * Dagger component for ChatsFragment. It takes outside bindings from SubFeatureChatsDeps and the
 * view model from ChatsFragmentModule, under FragmentScope.
 */
package ru.fenmevio.express.ui.screens.main.chats

import dagger.Component
import ru.fenmevio.express.di.scopes.FragmentScope

@FragmentScope
@Component(dependencies = [SubFeatureChatsDeps::class], modules = [ChatsFragmentModule::class])
interface ChatsFragmentComponent {
    class Initializer {
        companion object {
            /**
             * Builds the graph from the fragment and the parent's dependencies; the caller must
             * still call inject on the result.
             */
            fun init(fragment: ChatsFragment, deps: SubFeatureChatsDeps): ChatsFragmentComponent {
                return DaggerChatsFragmentComponent.builder()
                    .chatsFragmentModule(ChatsFragmentModule(fragment))
                    .subFeatureChatsDeps(deps)
                    .build()
            }
        }
    }

    fun inject(fragment: ChatsFragment)
}
