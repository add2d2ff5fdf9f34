/*
 * Dagger component for the add-members screen: it joins a module built around the fragment with
 * the feature's external deps, then injects the fragment.
 */
package ru.fenmevio.express.ui.screens.members_add

import dagger.Component
import ru.fenmevio.express.di.scopes.FragmentScope

@Component(
    modules = [ChatMembersAddModule::class],
    dependencies = [FeatureChatMembersAddDeps::class]
)
@FragmentScope
interface ChatMembersAddComponent {
    fun inject(fragment: ChatMembersAddFragment)

    class Initializer {
        companion object {
            /**
             * Dagger's build() throws if the module or deps are not set, so both are passed here.
             */
            fun init(
                fragment: ChatMembersAddFragment,
                deps: FeatureChatMembersAddDeps
            ): ChatMembersAddComponent =
                DaggerChatMembersAddComponent.builder()
                    .chatMembersAddModule(
                        ChatMembersAddModule(fragment)
                    )
                    .featureChatMembersAddDeps(
                        deps
                    )
                    .build()
        }
    }
}
