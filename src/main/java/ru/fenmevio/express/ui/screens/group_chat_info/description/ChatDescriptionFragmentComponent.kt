/*
 * Fragment-scoped Dagger component that injects ChatDescriptionFragment. It takes feature deps
 * from outside and gets the fragment itself through ChatDescriptionModule.
 */
package ru.fenmevio.express.ui.screens.group_chat_info.description

import dagger.Component
import ru.fenmevio.express.di.scopes.FragmentScope

@FragmentScope
@Component(dependencies = [FeatureChatDescriptionDeps::class], modules = [ChatDescriptionModule::class])
interface ChatDescriptionFragmentComponent {
    fun inject(fragment: ChatDescriptionFragment)

    class Initializer {
        companion object {
            /**
             * Each call builds a fresh component bound through its module to the given fragment,
             * so a component is not shared across fragment instances.
             */
            fun init(fragment: ChatDescriptionFragment, deps: FeatureChatDescriptionDeps): ChatDescriptionFragmentComponent {
                return DaggerChatDescriptionFragmentComponent.builder()
                    .chatDescriptionModule(ChatDescriptionModule(fragment))
                    .featureChatDescriptionDeps(deps)
                    .build()
            }
        }
    }
}
