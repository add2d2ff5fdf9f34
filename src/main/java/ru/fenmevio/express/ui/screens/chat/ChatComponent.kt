/*
 * Dagger component for the chat fragment, scoped per fragment. It is built from the feature
 * dependencies plus a ChatModule that holds the fragment and the theme manager taken from those
 * dependencies. Call Initializer.init first, then inject, to fill the fragment's fields.
 */
package ru.fenmevio.express.ui.screens.chat

import dagger.Component
import ru.fenmevio.express.core_base.di.FragmentScope

@FragmentScope
@Component(dependencies = [FeatureChatDeps::class], modules = [ChatModule::class])
interface ChatComponent {

    class Initializer {
        companion object {
            fun init(fragment: ChatFragment, featureDeps: FeatureChatDeps): ChatComponent {
                return DaggerChatComponent.builder()
                    .featureChatDeps(featureDeps)
                    .chatModule(ChatModule(fragment, featureDeps.themeManager()))
                    .build()
            }
        }
    }


    fun inject(fragment: ChatFragment)
}
